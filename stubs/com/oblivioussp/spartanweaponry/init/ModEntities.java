// Replacement for Spartan Weaponry's ModEntities: the thrown weapon's type.
package com.oblivioussp.spartanweaponry.init;

import com.oblivioussp.spartanweaponry.entity.projectile.ThrowingWeaponEntity;

import net.minecraft.entity.EntityType;

public class ModEntities {
    /**
     * The factory is null, so creating an entity from this type throws, unlike the real type.
     */
    public static final EntityType<ThrowingWeaponEntity> THROWING_WEAPON = new EntityType<>(null);
}
