package jaldevio.jaldevio.weapontrait;

import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.props.FrozenProperties;
import com.oblivioussp.spartanweaponry.api.trait.MeleeAndRangedWeaponTrait;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import jaldevio.jaldevio.init.weapons;

@Mod.EventBusSubscriber(modid = "jaldevio", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class IcedIIRangedTrait extends MeleeAndRangedWeaponTrait {
    public IcedIIRangedTrait() {
        super("iced_ii_bow", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
    }

	@Override
    public boolean isRangedTrait() {
        return true;
    }

	/**
	 * One flag per entity; the last item use by that entity decides it.
	 */
	public static final Map<Entity, Boolean> isEquipped = Collections.synchronizedMap(new WeakHashMap<>());

	/**
	 * Only the two ice dragonsteel bows set the user's flag to true; any other item use clears it.
	 */
	@SubscribeEvent
	public static void getBow(LivingEntityUseItemEvent event) {

		boolean hasLongBow = event.getItem().func_77969_a(weapons.LONGBOW_ICE_DRAGONSTEEL.get().func_190903_i());
		boolean hasCrossBow = event.getItem().func_77969_a(weapons.CROSSBOW_ICE_DRAGONSTEEL.get().func_190903_i());

		if (hasLongBow) {
			isEquipped.put(event.getEntityLiving(), true);
		} else if (hasCrossBow) {
			isEquipped.put(event.getEntityLiving(), true);
		} else {
			isEquipped.put(event.getEntityLiving(), false);
		}
	}

	@SubscribeEvent
	public static void onEntityHitWithArrow(LivingHurtEvent event) {

		// An arrow only freezes its target while its shooter's last item used was one of these bows.
		if (isEquipped.getOrDefault(event.getSource().func_76346_g(), false)) {
			Entity trueSource = event.getSource().func_76346_g();

			if (trueSource != null) {
				if (trueSource instanceof PlayerEntity) {
					if (event.getSource().func_76352_a()) { // if it is not a melee attack
						// Freezes for 200 ticks, which is 10 seconds at 20 ticks per second. It
						// also applies two potion effects at amplifier 4, shown in-game as level
						// V.
						if (event.getSource().func_76364_f() instanceof AbstractArrowEntity) {
							FrozenProperties.setFrozenFor(event.getEntityLiving(), 10 * 20);
							event.getEntityLiving().func_195064_c(new EffectInstance(Effects.field_76421_d, 10 * 20, 4));
							event.getEntityLiving().func_195064_c(new EffectInstance(Effects.field_76419_f, 10 * 20, 4));

							if (event.getEntityLiving() instanceof EntityFireDragon) {
								// Increase the damage dealt to EntityFireDragon
								float damage = event.getAmount() + 14;
								// Example: a 6 damage arrow on a fire dragon becomes 20.
								event.setAmount(damage);
							}

						}

					}

				}
			}

		}

	}

}
