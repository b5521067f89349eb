// Stand-in for Minecraft 1.16.5's client: its settings, player, world, crosshair target and tick.
package net.minecraft.client;

import java.util.ArrayList;

import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final GameSettings field_71474_y = new GameSettings();
    public final PlayerController field_71442_b = new PlayerController();
    public ServerPlayerEntity field_71439_g;
    public World field_71441_e;
    public RayTraceResult field_71476_x;

    public static Minecraft func_71410_x() { return INSTANCE; }

    /**
     * Only posts the client tick events around ticking a copy of the world's entities, whereas
     * Minecraft's tick also handles input, screens and rendering.
     */
    public void func_71407_l() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71441_e != null)
            new ArrayList<>(field_71441_e.entities).forEach(Entity::tick);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
