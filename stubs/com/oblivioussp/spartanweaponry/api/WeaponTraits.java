// Replacement for Spartan Weaponry's API WeaponTraits: the traits the mod checks for.
package com.oblivioussp.spartanweaponry.api;

import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

public class WeaponTraits {
    public static final WeaponTrait SHIELD_BREACH = new WeaponTrait("shield_breach", "spartanweaponry", WeaponTrait.TraitQuality.POSITIVE);
    public static final WeaponTrait THROWABLE = new WeaponTrait("throwable", "spartanweaponry", WeaponTrait.TraitQuality.POSITIVE);
    public static final WeaponTrait BLOCK_MELEE = new WeaponTrait("block_melee", "spartanweaponry", WeaponTrait.TraitQuality.POSITIVE);
}
