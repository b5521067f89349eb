// Stand-in for Minecraft 1.16.5's GameSettings: the attack key binding, on the left mouse button.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;

public class GameSettings {
    public final KeyBinding field_74312_F = new KeyBinding(new InputMappings.Input());
}
