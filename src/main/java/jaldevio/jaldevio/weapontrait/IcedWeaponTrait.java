/*
 * Melee trait "iced", the weaker counterpart of "icedii". On each hit, a fire dragon target first
 * takes a separate extra 13.5 damage. Then every target is frozen through FrozenProperties and
 * given two potion effects, all lasting 200 ticks, with the effects at amplifier 2. Last, the
 * target is knocked back with strength 1.0 along the target-to-attacker X and Z offset.
 */
package jaldevio.jaldevio.weapontrait;

import javax.annotation.Nullable;

import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.props.FrozenProperties;
import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.api.trait.MeleeCallbackWeaponTrait;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

public class IcedWeaponTrait extends MeleeCallbackWeaponTrait {
    public IcedWeaponTrait() {
        super("iced", "jaldevio", WeaponTrait.TraitQuality.POSITIVE); 
    }

    @Override
    public void onHitEntity(WeaponMaterial material, ItemStack stack, LivingEntity target, LivingEntity attacker, @Nullable Entity projectile) {
    	
        // The extra damage is a separate hit and applies only to fire dragons. The freeze and
        // effects below apply to every target.
        if (target instanceof EntityFireDragon) {
            // Deal additional damage
            target.func_70097_a(DamageSource.field_76369_e, 13.5f);
        } 

    	FrozenProperties.setFrozenFor(target, 10 * 20); // 10 seconds
		// Amplifier 2 means level III. Both effects share the freeze's 200-tick duration.
		target.func_195064_c(new EffectInstance(Effects.field_76421_d, 10 * 20, 2));
		target.func_195064_c(new EffectInstance(Effects.field_76419_f, 10 * 20, 2));
        
        
        // Apply knockback
        target.func_233627_a_(1.0F, attacker.func_226277_ct_() - target.func_226277_ct_(), attacker.func_226281_cx_() - target.func_226281_cx_());
    }
}
