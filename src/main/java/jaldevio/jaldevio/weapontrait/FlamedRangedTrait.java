package jaldevio.jaldevio.weapontrait;

import com.github.alexthe666.iceandfire.entity.EntityIceDragon;
import com.oblivioussp.spartanweaponry.api.trait.IMeleeTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.IRangedTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import jaldevio.jaldevio.init.weapons;

/**
 * Same as the steel version but weaker: 5 seconds of fire and +8 against ice dragons.
 */
@Mod.EventBusSubscriber(modid = "jaldevio", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FlamedRangedTrait extends WeaponTrait implements IMeleeTraitCallback, IRangedTraitCallback {
    public FlamedRangedTrait() {
        super("flamed_bow", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
    }


	@Override
    public boolean isRangedTrait() {
        return true;
    }

	/**
	 * One flag per entity, set by the last item use that entity made.
	 */
	public static final Map<Entity, Boolean> isEquipped = Collections.synchronizedMap(new WeakHashMap<>());

	/**
	 * Any other item use clears the user's flag, so only using one of these two bows keeps the arrow
	 * bonus on.
	 */
	@SubscribeEvent
	public static void getBow(LivingEntityUseItemEvent event) {

		boolean hasLongBow = event.getItem().func_77969_a(weapons.LONGBOW_FIRE_DRAGONBONE.get().func_190903_i());
		boolean hasCrossBow = event.getItem().func_77969_a(weapons.CROSSBOW_FIRE_DRAGONBONE.get().func_190903_i());

		if (hasLongBow) {
			isEquipped.put(event.getEntityLiving(), true);
		} else if (hasCrossBow) {
			isEquipped.put(event.getEntityLiving(), true);
		} else {
			isEquipped.put(event.getEntityLiving(), false);
		}
	}

	@SubscribeEvent
	public static void modifyDamageDealtByArrow(LivingHurtEvent event) {
		// Only the arrows of the entity that used the bow count.
		if (isEquipped.getOrDefault(event.getSource().func_76346_g(), false)) {
			Entity trueSource = event.getSource().func_76346_g();

			if (trueSource != null) {
				if (trueSource instanceof PlayerEntity) {
					// Arrow hits only: the indirect cause must be a player and the direct entity
					// an arrow.
					if (event.getSource().func_76352_a()) { // if it is not a melee attack
						if (event.getSource().func_76364_f() instanceof AbstractArrowEntity) {


							// Add the flame effect against all mobs for 5 seconds
							event.getEntity().func_70015_d(5);

							// Check if the affected entity is EntityIceDragon
							if (event.getEntityLiving() instanceof EntityIceDragon) {
								// Increase the damage dealt to EntityIceDragon
								float damage = event.getAmount() + 8;
								// Example: a 6 damage arrow on an ice dragon becomes 14.
								event.setAmount(damage);
							}
						}
					}
				}
			}

		}
	}

}
