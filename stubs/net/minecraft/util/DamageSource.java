// Stand-in for Minecraft 1.16.5's DamageSource: the immediate and the true source of a hit.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

/**
 * No message id or flags such as fire or armour bypass here; Minecraft's sources carry them.
 */
public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource(null, null, false);
    public static final DamageSource field_76369_e = new DamageSource(null, null, false);
    public static final DamageSource field_76377_j = new DamageSource(null, null, false);
    public static final DamageSource field_180137_b = new DamageSource(null, null, false);
    private final Entity immediateSource, trueSource;
    private final boolean projectile;

    public DamageSource(Entity immediateSource, Entity trueSource, boolean projectile) {
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
        this.projectile = projectile;
    }

    public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource(player, player, false); }

    public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) { return new DamageSource(arrow, shooter, true); }

    public Entity func_76346_g() { return trueSource; }

    public Entity func_76364_f() { return immediateSource; }

    public boolean func_76352_a() { return projectile; }
}
