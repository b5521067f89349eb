// Replacement for Spartan Weaponry's ModSounds.
package com.oblivioussp.spartanweaponry.init;

import net.minecraft.util.SoundEvent;

public class ModSounds {
    public static final SoundEvent THROWING_KNIFE_THROW = new SoundEvent();
}
