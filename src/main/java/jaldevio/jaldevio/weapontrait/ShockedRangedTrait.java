/*
 * Gives arrow hits from the dragonbone lightning longbow and crossbow a chance at lightning and a
 * dragon damage bonus. getBow handles every use-item event and stores a per-entity flag in this
 * class's own isEquipped map, separate from the dragonsteel version. onEntityHitWithArrow checks
 * that flag for the damage source's func_76346_g entity, then requires a player shooter and an
 * arrow. A bolt is summoned when the world and swing checks pass. Damage to fire or ice dragons
 * rises by 4.
 */
package jaldevio.jaldevio.weapontrait;

import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.EntityIceDragon;
import com.oblivioussp.spartanweaponry.api.trait.MeleeAndRangedWeaponTrait;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import jaldevio.jaldevio.init.weapons;

/**
 * The FORGE bus registration is what makes the static handlers run. The constructor only names the
 * trait shocked_bow.
 */
@Mod.EventBusSubscriber(modid = "jaldevio", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ShockedRangedTrait extends MeleeAndRangedWeaponTrait {

	public ShockedRangedTrait() {
		super("shocked_bow", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
	}
	@Override
    public boolean isRangedTrait()
    {
        return true;
    }
	
	/**
	 * One flag per entity, so it holds whether that entity last used one of the two bows.
	 */
	public static final Map<Entity, Boolean> isEquipped = Collections.synchronizedMap(new WeakHashMap<>());
	@SubscribeEvent
	public static void getBow(LivingEntityUseItemEvent event) {
		boolean hasLongBow = event.getItem().func_77969_a(weapons.LONGBOW_LIGHTNING_DRAGONBONE.get().func_190903_i());
		// Both bows are compared by func_77969_a against a stack built with func_190903_i, so any
		// other stack yields false twice.
		boolean hasCrossBow = event.getItem().func_77969_a(weapons.CROSSBOW_LIGHTNING_DRAGONBONE.get().func_190903_i());
		// If any of the conditions return true, then the bow is equipped
		if (hasLongBow) {
			isEquipped.put(event.getEntityLiving(), true);
		} else if (hasCrossBow) {
			isEquipped.put(event.getEntityLiving(), true);
		} else {
			// Any other item clears the flag, which also stops the effect for arrows fired after
			// switching items.
			isEquipped.put(event.getEntityLiving(), false);
		}
	}
	
	@SubscribeEvent
    public static void onEntityHitWithArrow(LivingHurtEvent event)
    {
		// Skipped unless the shooter's last use-item event was for one of the two lightning bows.
		if (isEquipped.getOrDefault(event.getSource().func_76346_g(), false)) {
			Entity trueSource  = event.getSource().func_76346_g();
			// The flag alone is not enough. The source must also be a PlayerEntity, func_76352_a
			// must be true, and func_76364_f must be an AbstractArrowEntity.
			if(trueSource != null && trueSource instanceof PlayerEntity && event.getSource().func_76352_a() && event.getSource().func_76364_f() instanceof AbstractArrowEntity) {
				PlayerEntity attacker = (PlayerEntity) trueSource;
				LivingEntity target = event.getEntityLiving();
				boolean flag = true;
				// No lightning once the attacker's swing has progressed past 0.2
				if (attacker.field_110158_av > 0.2) {
					flag = false;
				}
				// If the swing flag is false only the lightning is skipped. The dragon bonus
				// further down still runs.
				if (!attacker.field_70170_p.field_72995_K && flag) {
					LightningBoltEntity lightningBolt = EntityType.field_200728_aG.func_200721_a(target.field_70170_p);
					if (lightningBolt != null) {
						lightningBolt.func_233576_c_(target.func_213303_ch());
						if (attacker instanceof ServerPlayerEntity) {
							// A non-server PlayerEntity skips this call but still gets a bolt.
							lightningBolt.func_204809_d((ServerPlayerEntity) attacker);
						}

						if (!target.field_70170_p.field_72995_K) {
							// The bolt is added only if the target's world also has field_72995_K
							// false.
							target.field_70170_p.func_217376_c(lightningBolt);
						}
					}
				}
				// bonus arrow damage against IaF dragons
				if(target instanceof EntityFireDragon || target instanceof EntityIceDragon) {
					// Adds a flat 4, half the dragonsteel bonus, for example 10 becomes 14.
					float damage = event.getAmount() + 4F;
					event.setAmount(damage);
				}
			}
		}
    }

	
}
