/*
 * On each melee hit, passes attacker and target values to func_233627_a_, deals 14.5 extra damage
 * to fire and ice dragons, and may summon lightning at the target. Lightning needs field_72995_K
 * false on the attacker's world and, for a player attacker, a field_110158_av value no higher than
 * 0.2.
 */
package jaldevio.jaldevio.weapontrait;

import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.EntityIceDragon;
import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.api.trait.MeleeCallbackWeaponTrait;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class ShockedIIWeaponTrait extends MeleeCallbackWeaponTrait {
	public ShockedIIWeaponTrait() {
		super("shockedii", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
	}
	@Override
	public void onHitEntity(WeaponMaterial material, ItemStack stack, LivingEntity target, LivingEntity attacker, Entity projectile)
	{
		// Lightning strikes only while a player's swing is below 0.2 progress;
		// ranged weapons use a separate trait
		
		boolean flag = true;
		// Attackers that are not players never clear the flag, so they always pass this check.
		if(attacker instanceof PlayerEntity) {
			if(((PlayerEntity) attacker).field_110158_av > 0.2) {
				flag = false;
			}
		}
		// This runs on every hit, before any check. It passes 1.0 and the attacker-minus-target
		// differences of func_226277_ct_ and func_226281_cx_.
		target.func_233627_a_(1.0F, attacker.func_226277_ct_() - target.func_226277_ct_(), attacker.func_226281_cx_() - target.func_226281_cx_());
		if(target instanceof EntityFireDragon || target instanceof EntityIceDragon) {
			// This is a separate func_70097_a call with 14.5 under DamageSource.field_180137_b, on
			// top of the weapon's own hit. It happens whether or not lightning follows.
			target.func_70097_a(DamageSource.field_180137_b,14.5F);
		}
		if (!attacker.field_70170_p.field_72995_K && flag) {
			LightningBoltEntity lightningBolt = EntityType.field_200728_aG.func_200721_a(target.field_70170_p);
			if (lightningBolt != null) {
				lightningBolt.func_233576_c_(target.func_213303_ch());
				if (attacker instanceof ServerPlayerEntity) {
					// The bolt is still spawned when the attacker is not a ServerPlayerEntity,
					// only without this call.
					lightningBolt.func_204809_d((ServerPlayerEntity) attacker);
				}

				if (!target.field_70170_p.field_72995_K) {
					// The target's world must also have field_72995_K false before the bolt is
					// added.
					target.field_70170_p.func_217376_c(lightningBolt);
				}
			}
		}
	}
}
