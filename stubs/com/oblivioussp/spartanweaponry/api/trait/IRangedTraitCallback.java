// Replacement for Spartan Weaponry's API IRangedTraitCallback; a trait overrides what it changes.
package com.oblivioussp.spartanweaponry.api.trait;

import com.oblivioussp.spartanweaponry.api.WeaponMaterial;

import net.minecraft.entity.Entity;

public interface IRangedTraitCallback {
    default float modifyLongbowDrawTime(WeaponMaterial material, float drawTime) { return drawTime; }

    default void onProjectileSpawn(WeaponMaterial material, Entity projectile) {}
}
