// Replacement for Ice and Fire's EntityDeathWorm: a death worm, a living entity.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EntityDeathWorm extends LivingEntity {
    public EntityDeathWorm(World world) { super(world); }
}
