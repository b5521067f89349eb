// Stand-in for Minecraft 1.16.5's Screen: whether shift is held, as the host sets it.
package net.minecraft.client.gui.screen;

public class Screen {
    public static boolean shiftDown;

    public static boolean func_231173_s_() { return shiftDown; }
}
