// Stand-in for Minecraft 1.16.5's AbstractArrowEntity: an arrow's damage, motion, critical, knockback and pickup.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    public boolean critical;
    public int knockback;
    private double damage = 2.0D;

    /**
     * Starts at the shooter's feet, not just below eye height as in Minecraft.
     */
    protected AbstractArrowEntity(LivingEntity shooter, World world) {
        super(world);
        func_233576_c_(shooter.func_213303_ch());
        if (shooter instanceof PlayerEntity)
            field_70251_a = PickupStatus.ALLOWED;
    }

    /**
     * Ignores the inaccuracy and the shooter's own motion, both of which Minecraft adds to the
     * velocity.
     */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        double r = Math.PI / 180.0D;
        double x = -Math.sin(yaw * r) * Math.cos(pitch * r), y = -Math.sin((pitch + roll) * r), z = Math.cos(yaw * r) * Math.cos(pitch * r);
        double scale = velocity / Math.sqrt(x * x + y * y + z * z);
        motion = new Vector3d(x * scale, y * scale, z * scale);
    }

    public void func_70239_b(double damage) { this.damage = damage; }

    public double func_70242_d() { return damage; }

    public void func_70243_d(boolean critical) { this.critical = critical; }

    public void func_70240_a(int knockback) { this.knockback = knockback; }

    public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
