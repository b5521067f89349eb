// Replacement for Spartan Weaponry's API IWeaponTraitContainer: an item that carries weapon traits.
package com.oblivioussp.spartanweaponry.api;

import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import java.util.List;

public interface IWeaponTraitContainer<T> {
    boolean hasWeaponTrait(WeaponTrait trait);

    T addWeaponTrait(WeaponTrait trait);

    WeaponTrait getFirstWeaponTraitWithType(String type);

    List<WeaponTrait> getAllWeaponTraitsWithType(String type);

    List<WeaponTrait> getAllWeaponTraits();
}
