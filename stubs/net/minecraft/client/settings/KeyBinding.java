// Stand-in for Minecraft 1.16.5's KeyBinding: held state and presses of a binding on its key.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyBindingMap;

public class KeyBinding {
    private static final KeyBindingMap HASH = new KeyBindingMap();
    private final InputMappings.Input key;
    private boolean pressed;
    public int pressTime;

    public KeyBinding(InputMappings.Input key) {
        this.key = key;
        HASH.addKey(key, this);
    }

    public InputMappings.Input getKey() { return key; }

    /**
     * Gives the raw held state, while Forge's version also needs the binding's conflict context
     * and modifier to be active.
     */
    public boolean func_151470_d() { return pressed; }

    public static void func_197981_a(InputMappings.Input key) {
        KeyBinding binding = HASH.lookupActive(key);
        if (binding != null)
            ++binding.pressTime;
    }

    public static void func_197980_a(InputMappings.Input key, boolean held) {
        for (KeyBinding binding : HASH.lookupAll(key))
            binding.pressed = held;
    }
}
