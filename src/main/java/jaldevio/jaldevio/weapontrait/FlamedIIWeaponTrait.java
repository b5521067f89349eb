/*
 * Melee trait "flamedii" for the stronger fire weapons. On each hit, an ice dragon target first
 * takes a separate extra 19.5 damage. Then every target is set on fire for 15 seconds and knocked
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

public class FlamedIIWeaponTrait extends MeleeCallbackWeaponTrait {
    public FlamedIIWeaponTrait() {
        super("flamedii", "jaldevio", WeaponTrait.TraitQuality.POSITIVE); 
    }

    @Override
    public void onHitEntity(WeaponMaterial material, ItemStack stack, LivingEntity target, LivingEntity attacker, @Nullable Entity projectile) {
    	
        
        
        // The bonus is its own damage call and is not added to the weapon's hit. Non-dragon
        // targets still get the fire and knockback below.
        if (target instanceof EntityIceDragon) {
            // Deal additional fire damage
            target.func_70097_a(DamageSource.field_76372_a, 19.5f);
        } 

        // Apply fire effect for 15 seconds
        target.func_70015_d(15);

        // Apply knockback
        target.func_233627_a_(1.0F, attacker.func_226277_ct_() - target.func_226277_ct_(), attacker.func_226281_cx_() - target.func_226281_cx_());
    }
  
}
