/*
 * Melee trait "myrmex" that deals bonus damage of the generic damage source. A hit gets no bonus
 * when a player attacker's field_110158_av is above 0.2. Otherwise the target takes 5 extra damage
 * unless its creature attribute is field_223224_c_, and an EntityDeathWorm target takes a further
 * 5. field_70172_ad is set to 0 after each bonus.
 */
package jaldevio.jaldevio.weapontrait;

import javax.annotation.Nullable;

import com.github.alexthe666.iceandfire.entity.EntityDeathWorm;
import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.api.trait.MeleeCallbackWeaponTrait;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class MyrmexWeaponTrait extends MeleeCallbackWeaponTrait {
	
    public MyrmexWeaponTrait() {
        super("myrmex", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
    }

    @Override
    public void onHitEntity(WeaponMaterial material, ItemStack stack, LivingEntity target, LivingEntity attacker, @Nullable Entity projectile) {

        // The bonus is on by default, so an attacker that is not a player always gets it.
        boolean flag = true;
        
       // For example, a player whose field_110158_av is 0.5 gets no bonus, while one at 0.1 does.
       if (attacker instanceof PlayerEntity && attacker.field_110158_av > 0.2) {
    	   flag = false;
       }
        
        
        if (flag) {
        	
        	if (target.func_70668_bt() != CreatureAttribute.field_223224_c_) { // bonus against non-arthropods
        		target.func_70097_a(DamageSource.field_76377_j, 5);
        		target.field_70172_ad = 0;
        	}
        	
        	// This check is separate from the attribute check above. A death worm whose attribute
        	// is not field_223224_c_ takes both bonuses, 5 + 5 = 10 extra.
        	if (target instanceof EntityDeathWorm) {
        		target.func_70097_a(DamageSource.field_76377_j, 5);
                target.field_70172_ad = 0;
        	}
        } 

        
    }
}
