/*
 * Raises arrow damage against one creature attribute for shots from the silver longbow or silver
 * heavy crossbow. getBow stores per entity in isEquipped whether its latest used item was one of
 * those two. modifyDamageDealtByArrow checks that flag for the func_76346_g entity and requires a
 * player shooter and an arrow. It then scales the amount by 1.75 when the target's func_70668_bt
 * equals CreatureAttribute.field_223223_b_. The static map belongs to this class alone, so its
 * flag is independent of the lightning traits' flags.
 */
package jaldevio.jaldevio.weapontrait;

import com.oblivioussp.spartanweaponry.api.trait.IMeleeTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.IRangedTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;
import com.oblivioussp.spartanweaponry.init.ModItems;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The class extends WeaponTrait directly and implements both callback interfaces without defining
 * callback methods here. The effect comes entirely from the two static handlers.
 */
@Mod.EventBusSubscriber(modid = "jaldevio", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class UndeadRangedTrait extends WeaponTrait implements IMeleeTraitCallback, IRangedTraitCallback
{

	public UndeadRangedTrait()
	{
		super("undead", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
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
		boolean hasLongBow = event.getItem().func_77969_a(ModItems.longbows.silver.func_190903_i());
		// The crossbow match uses the heavy crossbow from the same silver set as the longbow.
		boolean hasCrossBow = event.getItem().func_77969_a(ModItems.heavyCrossbows.silver.func_190903_i());
		// If any of the conditions return true, then the bow is equipped
		if (hasLongBow) {
			isEquipped.put(event.getEntityLiving(), true);
		} else if (hasCrossBow) {
			isEquipped.put(event.getEntityLiving(), true);
		} else {
			// Any other used item writes false, so switching items turns the bonus off until a
			// silver bow is used again.
			isEquipped.put(event.getEntityLiving(), false);
		}
	}
	@SubscribeEvent
    public static void modifyDamageDealtByArrow(LivingHurtEvent event)
    {
		if (isEquipped.getOrDefault(event.getSource().func_76346_g(), false)) {
			Entity trueSource  = event.getSource().func_76346_g();
			// A player source, func_76352_a true and an AbstractArrowEntity as func_76364_f are
			// all required. A melee hit never reaches the multiplier.
			if(trueSource != null && trueSource instanceof PlayerEntity && event.getSource().func_76352_a() && event.getSource().func_76364_f() instanceof AbstractArrowEntity) {
				// Targets with any other attribute keep their original damage unchanged.
				if(event.getEntityLiving().func_70668_bt() == CreatureAttribute.field_223223_b_) {
					// Raises the damage by 75 percent, for example 8 becomes 14.
					float damage = (float) (event.getAmount() * 1.75);
					event.setAmount(damage);
				}
			}
		}
    }

}
