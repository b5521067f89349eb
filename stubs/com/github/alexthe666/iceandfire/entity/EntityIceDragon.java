// Replacement for Ice and Fire's EntityIceDragon: an ice dragon, a living entity.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EntityIceDragon extends LivingEntity {
    public EntityIceDragon(World world) { super(world); }
}
