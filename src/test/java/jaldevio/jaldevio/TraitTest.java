/*
 * Tests the material traits against dragons. hit calls a material's first trait directly as a
 * melee callback. use starts and stops using an item so the ranged trait knows which bow its user
 * last used. arrowHit damages a target with an arrow of the shooter's and reports the health lost.
 * A fire dragon with 20 health is spawned before each test.
 */
package jaldevio.jaldevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.EntityIceDragon;
import com.github.alexthe666.iceandfire.entity.props.FrozenProperties;
import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.api.trait.IMeleeTraitCallback;
import com.oblivioussp.spartanweaponry.init.ModItems;

import jaldevio.jaldevio.init.weapons;
import jaldevio.jaldevio.nunchakuitem.NunchakuItem;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;

class TraitTest {
    ServerPlayerEntity player;
    EntityFireDragon dragon;

    @BeforeEach
    void start() throws Exception {
        player = Game.start();
        dragon = Game.spawn(new EntityFireDragon(Game.MC.field_71441_e));
    }

    /**
     * Assumes the material's first trait is the melee one, as every constructor in weapons lists
     * it first; the call passes an empty stack.
     */
    static void hit(WeaponMaterial material, LivingEntity target, LivingEntity attacker) {
        ((IMeleeTraitCallback) material.getAllWeaponTraits().get(0)).onHitEntity(material, ItemStack.field_190927_a, target, attacker, null);
    }

    void use(ItemStack stack) {
        use(player, stack);
    }

    /**
     * Starting and stopping use at once shoots nothing, since no ticks pass, but it still makes
     * this item the user's last used one.
     */
    static void use(LivingEntity user, ItemStack stack) {
        user.setHeldItem(Hand.MAIN_HAND, stack);
        user.func_184598_c(Hand.MAIN_HAND);
        user.func_184597_cx();
    }

    void arrowHit(float amount) {
        arrowHit(player, dragon, amount);
    }

    /** Hits the target with an arrow of the shooter's and gives the health it lost. */
    static float arrowHit(PlayerEntity shooter, LivingEntity target, float amount) {
        float health = target.health;
        ItemStack arrows = new ItemStack(Items.field_151032_g);
        // The arrow built by the arrow item for the shooter is the direct source and the shooter
        // the indirect one, so the ranged trait sees an arrow hit.
        target.func_70097_a(DamageSource.func_76353_a(((ArrowItem) arrows.func_77973_b()).func_200887_a(shooter.field_70170_p, arrows, shooter), shooter), amount);
        return health - target.health;
    }

    @Test
    void theNunchakusMaterialTraitShocksOnHit() {
        LivingEntity attacker = new LivingEntity(Game.MC.field_71441_e);
        hit(((NunchakuItem) weapons.NUNCHAKU_LIGHTNING_DRAGONBONE.get()).getMaterial(), dragon, attacker);

        // The trait alone deals 9.5 damage, knocks back 1.0 in x and calls a bolt at x 2.0, where
        // Game.spawn placed the dragon; the bolt has no caster for a non-player attacker.
        assertEquals(20.0F - 9.5F, dragon.health);
        assertEquals(1.0, dragon.motion.x, 1e-6);
        LightningBoltEntity bolt = Game.find(LightningBoltEntity.class);
        assertEquals(2.0, bolt.func_226277_ct_());
        assertNull(bolt.caster);
    }

    @Test
    void theIceBowsArrowFreezesAndSlows() {
        use(new ItemStack(weapons.LONGBOW_ICE_DRAGONBONE.get()));
        arrowHit(6.0F);

        // 20 - 6 - 8 = 6: the arrow's 6.0 plus 8.0 from the ice bow's trait, which also freezes
        // for 200 ticks and adds two effects at amplifier 2.
        assertEquals(20.0F - 6.0F - 8.0F, dragon.health);
        assertEquals(200, FrozenProperties.getFrozenTicks(dragon));
        assertEquals(2, dragon.effects.get(Effects.field_76421_d).amplifier);
        assertEquals(2, dragon.effects.get(Effects.field_76419_f).amplifier);
    }

    @Test
    void aWornBowKeepsItsTrait() {
        // A bow with one point of damage still counts as the same bow for the trait.
        ItemStack bow = new ItemStack(weapons.LONGBOW_ICE_DRAGONBONE.get());
        bow.func_222118_a(1, player, p -> {});
        use(bow);
        arrowHit(6.0F);

        assertEquals(200, FrozenProperties.getFrozenTicks(dragon));
    }

    @Test
    void usingAnotherItemTurnsTheTraitOff() {
        use(new ItemStack(weapons.LONGBOW_ICE_DRAGONBONE.get()));
        use(new ItemStack(weapons.NUNCHAKU_LIGHTNING_DRAGONBONE.get()));
        arrowHit(6.0F);

        // Only the arrow's 6.0 lands: 14 health and no freezing, since the nunchaku was the last
        // item used.
        assertEquals(14.0F, dragon.health);
        assertEquals(0, FrozenProperties.getFrozenTicks(dragon));
    }

    @Test
    void eachBowsTraitStaysWithItsArcher() {
        PlayerEntity other = Game.spawn(new ServerPlayerEntity(Game.MC.field_71441_e));
        LivingEntity iceDragon = Game.spawn(new EntityIceDragon(Game.MC.field_71441_e));
        // An entity whose creature attribute is field_223223_b_, the target for the silver longbow
        // row.
        LivingEntity undead = Game.spawn(new LivingEntity(Game.MC.field_71441_e) {
            @Override
            public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223223_b_; }
        });
        // Each row gives a bow, a target and the health a 6.0 arrow from that bow's archer should
        // remove, e.g. 14.0 for ice dragonbone on the fire dragon and 10.5 for silver on the
        // undead target.
        Object[][] bows = {
            { weapons.LONGBOW_ICE_DRAGONBONE.get(), dragon, 14.0F },
            { weapons.LONGBOW_ICE_DRAGONSTEEL.get(), dragon, 20.0F },
            { weapons.LONGBOW_FIRE_DRAGONBONE.get(), iceDragon, 14.0F },
            { weapons.LONGBOW_FIRE_DRAGONSTEEL.get(), iceDragon, 20.0F },
            { weapons.LONGBOW_LIGHTNING_DRAGONBONE.get(), dragon, 10.0F },
            { weapons.LONGBOW_LIGHTNING_DRAGONSTEEL.get(), dragon, 14.0F },
            { ModItems.longbows.silver, undead, 10.5F },
        };
        for (Object[] bow : bows) {
            use(player, new ItemStack((Item) bow[0]));
            // other last used the nunchaku, so each of its arrows removes only 6.0 from the same
            // target, while the player's bow trait still applies.
            use(other, new ItemStack(weapons.NUNCHAKU_LIGHTNING_DRAGONBONE.get()));
            assertEquals(bow[2], arrowHit(player, (LivingEntity) bow[1], 6.0F));
            assertEquals(6.0F, arrowHit(other, (LivingEntity) bow[1], 6.0F));
        }
    }

    @Test
    void aHitThatIsNoArrowIsUnchanged() {
        use(new ItemStack(weapons.LONGBOW_ICE_DRAGONBONE.get()));
        // A player melee source rather than an arrow: only 6.0 damage and no freezing.
        dragon.func_70097_a(DamageSource.func_76365_a(player), 6.0F);

        assertEquals(14.0F, dragon.health);
        assertEquals(0, FrozenProperties.getFrozenTicks(dragon));
    }

    @Test
    void anIceTraitHitsAFireDragonHarder() {
        // The ice dragonsteel melee trait removes 19.5 from the fire dragon and gives
        // field_76421_d at amplifier 4, above the ice bow's 2, with the same 200 frozen ticks.
        hit(weapons.ICE_DRAGONSTEEL, dragon, player);

        assertEquals(20.0F - 19.5F, dragon.health);
        assertEquals(4, dragon.effects.get(Effects.field_76421_d).amplifier);
        assertEquals(200, FrozenProperties.getFrozenTicks(dragon));
    }

    @Test
    void aLateSwingCallsNoLightning() {
        // With field_110158_av at 0.5, the lightning dragonsteel trait still deals 14.5 but spawns
        // no bolt.
        player.field_110158_av = 0.5F;
        hit(weapons.LIGHTNING_DRAGONSTEEL, dragon, player);

        assertEquals(20.0F - 14.5F, dragon.health);
        assertEquals(0, Game.count(LightningBoltEntity.class));
    }
}
