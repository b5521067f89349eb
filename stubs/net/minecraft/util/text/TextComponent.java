// Stand-in for Minecraft 1.16.5's TextComponent; the stand-in keeps no style.
package net.minecraft.util.text;

public abstract class TextComponent implements ITextComponent {
    public TextComponent func_240699_a_(TextFormatting formatting) { return this; }

    public TextComponent func_240701_a_(TextFormatting... formatting) { return this; }
}
