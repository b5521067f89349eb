/*
 * Ranged trait "iced_bow", whose effect comes from two Forge event handlers rather than trait
 * callbacks. getBow records, for each living entity, whether its latest item use was the ice
 * dragonbone longbow or crossbow. onEntityHitWithArrow looks up that flag for the damage's true
 * source. When a player's arrow hits, it freezes the target, applies two potion effects and adds 8
 * damage against fire dragons. The shared map is synchronized and holds its entity keys weakly.
 */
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
public class IcedRangedTrait extends MeleeAndRangedWeaponTrait {
    public IcedRangedTrait() {
        super("iced_bow", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
    }

    @Override
    public boolean isRangedTrait() {
        return true;
    }

    /**
     * One flag per entity; it is overwritten by that entity's next item use.
     */
    public static final Map<Entity, Boolean> isEquipped = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Listens to the parent use-item event, so it runs for every phase of a use. The flag is
     * rewritten many times while a bow is drawn.
     */
    @SubscribeEvent
    public static void getBow(LivingEntityUseItemEvent event) {

        boolean hasLongBow = event.getItem().func_77969_a(weapons.LONGBOW_ICE_DRAGONBONE.get().func_190903_i());
        boolean hasCrossBow = event.getItem().func_77969_a(weapons.CROSSBOW_ICE_DRAGONBONE.get().func_190903_i());

        // Either bow sets the flag to true, and using any other item, such as food, resets it to
        // false. Because the flag is read only when the damage happens, an arrow still in flight
        // loses its effects if the shooter uses something else first.
        if (hasLongBow) {
            isEquipped.put(event.getEntityLiving(), true);
        } else if (hasCrossBow) {
            isEquipped.put(event.getEntityLiving(), true);
        } else {
            isEquipped.put(event.getEntityLiving(), false);
        }
    }

    /**
     * Runs for every hurt event of every entity. A missing true source matches no map entry and
     * falls back to false, so nothing happens.
     */
    @SubscribeEvent
    public static void onEntityHitWithArrow(LivingHurtEvent event) {

        // The arrow effects only apply while the shooter's last item used was one of the two bows.
        if (isEquipped.getOrDefault(event.getSource().func_76346_g(), false)) {
            Entity trueSource = event.getSource().func_76346_g();

            if (trueSource != null) {
                if (trueSource instanceof PlayerEntity) {
                    if (event.getSource().func_76352_a()) { // if it is not a melee attack
                        // Only arrow entities count, so other projectiles from the same player are
                        // ignored even while the flag is true.
                        if (event.getSource().func_76364_f() instanceof AbstractArrowEntity) {
                            FrozenProperties.setFrozenFor(event.getEntityLiving(), 10 * 20); // 10 seconds
                            // Amplifier 2 means level III, weaker than the amplifier 4 used by
                            // IcedIIRangedTrait.
                            event.getEntityLiving().func_195064_c(new EffectInstance(Effects.field_76421_d, 10 * 20, 2));
                            event.getEntityLiving().func_195064_c(new EffectInstance(Effects.field_76419_f, 10 * 20, 2));
                            
                            // Example: a 6-damage arrow hit on a fire dragon becomes 6 + 8 = 14.
                            // The bonus is added to the event amount, before armour reduces it.
                            // Other targets keep the original amount.
                            if (event.getEntityLiving() instanceof EntityFireDragon) {
                                // Increase the damage dealt to EntityFireDragon
                                float damage = event.getAmount() + 8;
                                event.setAmount(damage);
                            }
                            
                            
                        }

                    }

                }
            }

        }

    }

}
