/*
 * Melee trait "flamed", the weaker counterpart of "flamedii". On each hit, an ice dragon target
 * first takes a separate extra 13.5 damage. Then every target burns for 5 seconds and is knocked
 * back with strength 1.0, along the horizontal X and Z offset from the target to the attacker.
 */
package jaldevio.jaldevio.weapontrait;

import javax.annotation.Nullable;

import com.github.alexthe666.iceandfire.entity.EntityIceDragon;
import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.api.trait.MeleeCallbackWeaponTrait;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class FlamedWeaponTrait extends MeleeCallbackWeaponTrait {
    public FlamedWeaponTrait() {
        super("flamed", "jaldevio", WeaponTrait.TraitQuality.POSITIVE); 
    }

    @Override
    public void onHitEntity(WeaponMaterial material, ItemStack stack, LivingEntity target, LivingEntity attacker, @Nullable Entity projectile) {
    	
        
        
        // The extra damage is a second, separate hit. Targets that are not ice dragons skip it but
        // still burn and take knockback.
        if (target instanceof EntityIceDragon) {
            // Deal additional fire damage
            target.func_70097_a(DamageSource.field_76372_a, 13.5f); 
        } 

        // Apply fire effect for 5 seconds
        target.func_70015_d(5);

        // Apply knockback
        target.func_233627_a_(1.0F, attacker.func_226277_ct_() - target.func_226277_ct_(), attacker.func_226281_cx_() - target.func_226281_cx_());
    }
  
}
