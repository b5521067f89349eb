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

@Mod.EventBusSubscriber(modid = "jaldevio", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FlamedIIRangedTrait extends WeaponTrait implements IMeleeTraitCallback, IRangedTraitCallback {
    public FlamedIIRangedTrait() {
        super("flamed_ii_bow", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
    }


	@Override
    public boolean isRangedTrait() {
        return true;
    }

	/**
	 * One flag per entity, set by whichever item that entity last used.
	 */
	private static final Map<Entity, Boolean> isEquipped = Collections.synchronizedMap(new WeakHashMap<>());

	/**
	 * Runs for every item-use event on any living entity. Any item other than the two bows resets
	 * that entity's flag to false.
	 */
	@SubscribeEvent
	public static void getBow(LivingEntityUseItemEvent event) {

		// The comparison is against a freshly made default stack of each registered bow.
		boolean hasLongBow = event.getItem().func_77969_a(weapons.LONGBOW_FIRE_DRAGONSTEEL.get().func_190903_i());
		boolean hasCrossBow = event.getItem().func_77969_a(weapons.CROSSBOW_FIRE_DRAGONSTEEL.get().func_190903_i());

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
		// Arrows hurt something only while the shooter's last item use was one of these bows.
		if (isEquipped.getOrDefault(event.getSource().func_76346_g(), false)) {
			Entity trueSource = event.getSource().func_76346_g();

			if (trueSource != null) {
				if (trueSource instanceof PlayerEntity) {
					// Also requires a player owner and an arrow as the direct entity, so a trident
					// or a fireball does not qualify.
					if (event.getSource().func_76352_a()) { // if it is not a melee attack
						if (event.getSource().func_76364_f() instanceof AbstractArrowEntity) {


							// Add the flame effect against all mobs for 15 seconds
							event.getEntity().func_70015_d(15);

							// Check if the affected entity is EntityIceDragon
							if (event.getEntityLiving() instanceof EntityIceDragon) {
								// Increase the damage dealt to EntityIceDragon
								float damage = event.getAmount() + 14;
								// Example: a 6 damage arrow on an ice dragon becomes 20; the
								// target burns for 15 seconds whatever its type.
								event.setAmount(damage);
							}
						}
					}
				}
			}

		}
	}

}
