// Stand-in for Minecraft 1.16.5's ServerPlayerEntity; in the stand-in's single player it plays both sides.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World world) { super(world); }
}
