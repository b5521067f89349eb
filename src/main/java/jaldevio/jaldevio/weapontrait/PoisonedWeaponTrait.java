/*
 * Melee trait "poisoned" that gives every hit target the same potion effect for 200 ticks at
 * amplifier 1. It makes no check on either the target or the attacker.
 */
package jaldevio.jaldevio.weapontrait;

import javax.annotation.Nullable;

import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.api.trait.MeleeCallbackWeaponTrait;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class PoisonedWeaponTrait extends MeleeCallbackWeaponTrait {
    public PoisonedWeaponTrait() {
        super("poisoned", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
    }

    /**
     * Amplifier 1 means level II. Each hit applies a new effect instance, so repeated hits can
     * renew the 200-tick duration.
     */
    @Override
    public void onHitEntity(WeaponMaterial material, ItemStack stack, LivingEntity target, LivingEntity attacker, @Nullable Entity projectile) {
        // Apply poison effect for 10 seconds
        target.func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 1)); // 10 seconds * 20 ticks/second
    }
}
