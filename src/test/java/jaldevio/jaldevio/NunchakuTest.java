/*
 * Tests the registered lightning dragonbone nunchaku: a hit while NunchakuCombo marks the player
 * as spinning, its main-hand attribute map, throwing, refused hits when not spinning, trait lookup
 * by type, and the enchantment and blocking rules. holdWith swaps in an unregistered copy that
 * differs only in its trait, for behaviour the material lacks.
 */
package jaldevio.jaldevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;
import com.github.alexthe666.iceandfire.entity.EntityIceDragon;
import com.oblivioussp.spartanweaponry.api.WeaponTraits;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;
import com.oblivioussp.spartanweaponry.entity.projectile.ThrowingWeaponEntity;

import jaldevio.jaldevio.init.weapons;
import jaldevio.jaldevio.nunchakuitem.NunchakuCombo;
import jaldevio.jaldevio.nunchakuitem.NunchakuItem;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;

class NunchakuTest {
    ServerPlayerEntity player;
    ItemStack stack;
    NunchakuItem nunchaku;

    @BeforeEach
    void start() throws Exception {
        player = Game.start();
        stack = Game.hold(player, weapons.NUNCHAKU_LIGHTNING_DRAGONBONE);
        nunchaku = (NunchakuItem) stack.func_77973_b();
    }

    /** A nunchaku of the registered one's material that carries the given Spartan Weaponry trait, held by the player. */
    ItemStack holdWith(WeaponTrait trait) {
        // Uses the same numbers as weapons passes (2.0F, 0.5F, 3.0D, true) and the same material,
        // so only the trait differs; new Item.Properties() leaves it out of the tab.
        stack = new ItemStack(new NunchakuItem("nunchaku_test", new Item.Properties(), nunchaku.getMaterial(), 2.0F, 0.5F, 3.0D, true, trait));
        player.setHeldItem(Hand.MAIN_HAND, stack);
        return stack;
    }

    @Test
    void spinningHitHurtsKnocksBackAndStrikes() {
        EntityIceDragon dragon = Game.spawn(new EntityIceDragon(Game.MC.field_71441_e));
        NunchakuCombo.setSpinning(player, true);
        Game.MC.field_71442_b.func_78764_a(player, dragon);

        // 20 - 4 - 9.5 = 6.5 health: 4.0 from the hit itself and 9.5 from the lightning trait, the
        // amount TraitTest sees from the trait alone.
        assertEquals(20.0F - 4.0F - 9.5F, dragon.health, 1e-5);
        assertEquals(0.6, dragon.motion.x, 1e-6);
        // Here the player is the bolt's caster, whereas TraitTest's direct trait call with a
        // non-player attacker leaves it null.
        assertSame(player, Game.find(LightningBoltEntity.class).caster);
        assertEquals(1, stack.getDamage());
        assertEquals(0.0F, player.func_184825_o(0.0F));
    }

    @Test
    void mainHandAttributesComeFromTheMaterial() {
        Multimap<Attribute, AttributeModifier> map = nunchaku.func_111205_h(EquipmentSlotType.MAINHAND);
        // An attack damage modifier of 3.0 and -1.0 on the second attribute, with no other entries
        // in the map.
        assertEquals(3.0, map.get(Attributes.field_233823_f_).iterator().next().getAmount(), 1e-9);
        assertEquals(-1.0, map.get(Attributes.field_233825_h_).iterator().next().getAmount(), 1e-9);
        assertEquals(2, map.size());
    }

    @Test
    void throwLaunchesTheWeapon() {
        // With THROWABLE and enchantment field_185302_k at 2, use returns CONSUME. After 10 ticks
        // of draw, the release throws the whole stack at speed 1.5 and damage 3.0 + 1.0 + 1.5 =
        // 5.5, leaving the hand empty and the use stat at 1.
        holdWith(WeaponTraits.THROWABLE).func_77966_a(Enchantments.field_185302_k, 2);
        Item item = stack.func_77973_b();
        assertEquals(ActionResultType.CONSUME, item.func_77659_a(Game.MC.field_71441_e, player, Hand.MAIN_HAND).getType());
        Game.tick(10);
        player.func_184597_cx();

        ThrowingWeaponEntity thrown = Game.find(ThrowingWeaponEntity.class);
        assertTrue(thrown.isValidThrowingWeapon());
        assertEquals(1.5, Math.sqrt(thrown.motion.x * thrown.motion.x + thrown.motion.y * thrown.motion.y + thrown.motion.z * thrown.motion.z), 1e-4);
        assertEquals(3.0 + 1.0 + 1.5, thrown.func_70242_d(), 1e-6);
        assertTrue(stack.func_190926_b());
        assertEquals(1, (int) player.stats.get(Stats.field_75929_E.func_199076_b(item)));
    }

    @Test
    void hitIsCancelledWhileNotSpinning() {
        EntityIceDragon dragon = Game.spawn(new EntityIceDragon(Game.MC.field_71441_e));
        // Without setSpinning, the attack is cancelled: the dragon keeps all 20 health and no bolt
        // spawns.
        Game.MC.field_71442_b.func_78764_a(player, dragon);
        assertEquals(20.0F, dragon.health);
        assertEquals(0, Game.count(LightningBoltEntity.class));
    }

    @Test
    void offTheMainHandTheMapIsEmpty() {
        assertTrue(nunchaku.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
    }

    @Test
    void noTraitOfATypeGivesNull() {
        // A type with no trait gives null, not an empty list, so callers must check for null; the
        // material's own shocked trait makes the one match.
        assertNull(nunchaku.getAllWeaponTraitsWithType("throwable"));
        assertEquals(1, nunchaku.getAllWeaponTraitsWithType("shocked").size());
    }

    @Test
    void sweepingIsRefused() {
        // Enchantment field_191530_r is refused at the table, while field_185302_k, used by the
        // throw test, is allowed.
        assertFalse(nunchaku.canApplyAtEnchantingTable(stack, Enchantments.field_191530_r));
        assertTrue(nunchaku.canApplyAtEnchantingTable(stack, Enchantments.field_185302_k));
    }

    @Test
    void blockingIsRefusedWhileSneaking() {
        // Sneaking makes use fail and no blocking starts; the same use while standing starts it.
        holdWith(WeaponTraits.BLOCK_MELEE);
        player.sneaking = true;
        assertEquals(ActionResultType.FAIL, stack.func_77973_b().func_77659_a(Game.MC.field_71441_e, player, Hand.MAIN_HAND).getType());
        assertFalse(player.func_184585_cz());

        player.sneaking = false;
        stack.func_77973_b().func_77659_a(Game.MC.field_71441_e, player, Hand.MAIN_HAND);
        assertTrue(player.func_184585_cz());
    }
}
