// Replacement for Ice and Fire's EntityFireDragon: a fire dragon, a living entity.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EntityFireDragon extends LivingEntity {
    public EntityFireDragon(World world) { super(world); }
}
