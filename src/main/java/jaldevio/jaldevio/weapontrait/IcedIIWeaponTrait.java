/*
 * Melee trait "icedii" for the stronger ice weapons. On each hit, a fire dragon target first takes
 * a separate extra 19.5 damage. Then every target is frozen through FrozenProperties and given two
 * potion effects, all lasting 200 ticks, with the effects at amplifier 4. Last, the target is
 * knocked back with strength 1.0 along the target-to-attacker X and Z offset.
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

public class IcedIIWeaponTrait extends MeleeCallbackWeaponTrait {
    public IcedIIWeaponTrait() {
        super("icedii", "jaldevio", WeaponTrait.TraitQuality.POSITIVE); 
    }

    @Override
    public void onHitEntity(WeaponMaterial material, ItemStack stack, LivingEntity target, LivingEntity attacker, @Nullable Entity projectile) {
    	
        
        
        // Only fire dragons take this bonus; every other target still gets the freeze, the effects
        // and the knockback.
        if (target instanceof EntityFireDragon) {
            // Deal additional damage
            target.func_70097_a(DamageSource.field_76369_e, 19.5f);
        } 

    	FrozenProperties.setFrozenFor(target, 10 * 20); // 10 seconds
		// Amplifier 4 is level V, because amplifier 0 is level I. Both effects last the same 200
		// ticks as the freeze.
		target.func_195064_c(new EffectInstance(Effects.field_76421_d, 10 * 20, 4));
		target.func_195064_c(new EffectInstance(Effects.field_76419_f, 10 * 20, 4));

        // Apply knockback
        target.func_233627_a_(1.0F, attacker.func_226277_ct_() - target.func_226277_ct_(), attacker.func_226281_cx_() - target.func_226281_cx_());
    }
}
