// Stand-in for Minecraft 1.16.5's Entity: position, motion, fire and an id in a world.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private Vector3d position = new Vector3d(0, 0, 0);
    public Vector3d motion = new Vector3d(0, 0, 0);
    public int fire;
    public World field_70170_p;
    public float field_70125_A, field_70177_z;
    public int field_70172_ad;

    public Entity(World world) { field_70170_p = world; }

    public double func_226277_ct_() { return position.x; }

    public double func_226278_cu_() { return position.y; }

    public double func_226281_cx_() { return position.z; }

    public Vector3d func_213303_ch() { return position; }

    public void func_233576_c_(Vector3d position) { this.position = position; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    /**
     * Fire protection does not shorten the burn here, unlike Minecraft's version for living
     * entities.
     */
    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }

    public int func_145782_y() { return id; }

    /**
     * True for every entity here, while Minecraft's base Entity gives false.
     */
    public boolean func_70075_an() { return true; }

    public void tick() {}
}
