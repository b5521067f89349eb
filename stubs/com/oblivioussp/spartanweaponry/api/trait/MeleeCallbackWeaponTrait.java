// Replacement for Spartan Weaponry's API MeleeCallbackWeaponTrait: a trait with melee callbacks.
package com.oblivioussp.spartanweaponry.api.trait;

public class MeleeCallbackWeaponTrait extends WeaponTrait implements IMeleeTraitCallback {
    public MeleeCallbackWeaponTrait(String type, String modId, TraitQuality quality) { super(type, modId, quality); }
}
