// Replacement for Spartan Weaponry's API MeleeAndRangedWeaponTrait: a trait with melee and ranged callbacks.
package com.oblivioussp.spartanweaponry.api.trait;

public class MeleeAndRangedWeaponTrait extends WeaponTrait implements IMeleeTraitCallback, IRangedTraitCallback {
    public MeleeAndRangedWeaponTrait(String type, String modId, TraitQuality quality) { super(type, modId, quality); }
}
