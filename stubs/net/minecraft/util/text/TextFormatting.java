// Stand-in for Minecraft 1.16.5's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting { AQUA, DARK_AQUA, DARK_GRAY, GOLD, GRAY, ITALIC }
