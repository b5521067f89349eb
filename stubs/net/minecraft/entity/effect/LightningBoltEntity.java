// Stand-in for Minecraft 1.16.5's LightningBoltEntity.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
    public ServerPlayerEntity caster;

    public LightningBoltEntity(World world) { super(world); }

    public void func_204809_d(ServerPlayerEntity caster) { this.caster = caster; }
}
