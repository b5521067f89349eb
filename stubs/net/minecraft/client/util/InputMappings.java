// Stand-in for Minecraft 1.16.5's InputMappings: a key or button is one Input object.
package net.minecraft.client.util;

public class InputMappings {
    public static final class Input {
    }
}
