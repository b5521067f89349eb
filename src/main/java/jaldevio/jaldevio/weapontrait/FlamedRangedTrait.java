package jaldevio.jaldevio.weapontrait;

import com.github.alexthe666.iceandfire.entity.EntityIceDragon;
import com.oblivioussp.spartanweaponry.api.trait.IMeleeTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.IRangedTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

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


    @SuppressWarnings("unused")
	@Override
    public boolean isRangedTrait() {
        return true;
    }

	/**
	 * One static flag shared by all players, set by the last item use that any entity made.
	 */
	public static boolean isEquipped = false;

	/**
	 * Any other item use clears the flag, so only using one of these two bows keeps the arrow
	 * bonus on.
	 */
	@SubscribeEvent
	public static void getBow(LivingEntityUseItemEvent event) {

		boolean hasLongBow = event.getItem().func_77969_a(weapons.LONGBOW_FIRE_DRAGONBONE.get().func_190903_i());
		boolean hasCrossBow = event.getItem().func_77969_a(weapons.CROSSBOW_FIRE_DRAGONBONE.get().func_190903_i());

		if (hasLongBow) {
			isEquipped = true;
		} else if (hasCrossBow) {
			isEquipped = true;
		} else {
			isEquipped = false;
		}
	}

	@SubscribeEvent
	public static void modifyDamageDealtByArrow(LivingHurtEvent event) {
		// The flag does not record who used the bow, so any player's arrow counts while it is set.
		if (isEquipped) {
			Entity damagesource = event.getSource().func_76346_g();

			if (damagesource != null) {
				if (damagesource instanceof PlayerEntity) {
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
