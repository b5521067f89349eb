/*
 * Drives the fire dragonbone longbow through a fresh player. shoot draws for a number of ticks and
 * releases, and the tests then check the arrow's speed, damage, critical flag and pickup rule
 * along with ammo, durability and the use stat. Other tests cover the tooltip, name, model
 * properties and material stats, shots without ammo, creative and enchanted shots, the speed cap,
 * and draws too short to fire.
 */
package jaldevio.jaldevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import jaldevio.jaldevio.init.weapons;

import com.github.alexthe666.iceandfire.item.IafItemRegistry;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

class LongbowTest {
    ServerPlayerEntity player;
    ItemStack bow;

    @BeforeEach
    void start() throws Exception {
        player = Game.start();
        bow = Game.hold(player, weapons.LONGBOW_FIRE_DRAGONBONE);
    }

    /** Draws the held bow for the given ticks, releases it, and gives the arrow it shot, if any. */
    AbstractArrowEntity shoot(int ticks) {
        player.func_184598_c(Hand.MAIN_HAND);
        Game.tick(ticks);
        player.func_184597_cx();
        AbstractArrowEntity arrow = Game.find(AbstractArrowEntity.class);
        // Removing the arrow keeps a second shoot in the same test from finding the first arrow
        // again; when nothing was shot, find gave null and nothing is removed.
        Game.MC.field_71441_e.entities.remove(arrow);
        return arrow;
    }

    /**
     * Magnitude of the motion vector; for example, (0, 0, 3.5) gives 3.5.
     */
    static double speed(AbstractArrowEntity arrow) {
        Vector3d m = arrow.motion;
        return Math.sqrt(m.x * m.x + m.y * m.y + m.z * m.z);
    }

    /**
     * The player's stat for this bow item under Stats.field_75929_E, or 0 while it was never
     * recorded.
     */
    int used() {
        return player.stats.getOrDefault(Stats.field_75929_E.func_199076_b(bow.func_77973_b()), 0);
    }

    @Test
    void drawAndReleaseFiresAnArrow() {
        ItemStack arrows = new ItemStack(Items.field_151032_g, 2);
        player.field_71071_by.field_70462_a.add(arrows);

        // Twenty ticks of draw give speed 3.5 and damage 8.0 without a critical. One of the two
        // arrows is spent, the bow loses one durability point, and the stat rises to 1.
        AbstractArrowEntity arrow = shoot(20);
        assertEquals(3.5, speed(arrow), 1e-4);
        assertEquals(8.0, arrow.func_70242_d(), 1e-6);
        assertFalse(arrow.critical);
        assertEquals(PickupStatus.ALLOWED, arrow.field_70251_a);
        assertEquals(1, arrows.func_190916_E());
        assertEquals(1, bow.getDamage());
        assertEquals(1, used());

        // The three enchantments raise the next arrow's damage from 8.0 to 9.5 and give it
        // knockback 1 and fire 2000. That shot spends the last arrow, so the emptied stack leaves
        // the inventory list.
        bow.func_77966_a(Enchantments.field_185309_u, 2);
        bow.func_77966_a(Enchantments.field_185310_v, 1);
        bow.func_77966_a(Enchantments.field_185311_w, 1);
        arrow = shoot(20);
        assertEquals(9.5, arrow.func_70242_d(), 1e-6);
        assertEquals(1, arrow.knockback);
        assertEquals(2000, arrow.fire);
        assertTrue(player.field_71071_by.field_70462_a.isEmpty());
        assertEquals(2, used());
    }

    @Test
    void bowShowsTraitsDescriptionNameModelAndMaterial() {
        Screen.shiftDown = true;
        List<ITextComponent> tooltip = new ArrayList<>();
        bow.func_77973_b().func_77624_a(bow, null, tooltip, null);
        List<String> lines = tooltip.stream().map(ITextComponent::getString).collect(Collectors.toList());
        // The bow's trait line must come directly after the material bonus heading, so its index
        // is one more.
        assertEquals(lines.indexOf("tooltip.spartanweaponry.traits.material_bonus") + 1, lines.indexOf("tooltip.jaldevio.trait.flamed_bow"));
        assertTrue(lines.contains("tooltip.jaldevio.trait.flamed_bow.desc"));
        assertTrue(lines.contains("tooltip.spartanweaponry.longbow.desc_2"));
        assertTrue(lines.contains("tooltip.spartanweaponry.modifiers.longbow.draw_length(tooltip.spartanweaponry.modifiers.longbow.draw_length.value(0.5))"));
        assertTrue(lines.contains("tooltip.spartanweaponry.modifiers.longbow.speed_multiplier(tooltip.spartanweaponry.modifiers.longbow.draw_length.value(1.25))"));

        Item item = bow.func_77973_b();
        assertEquals("item.jaldevio.longbow_fire_dragonbone", item.func_200295_i(bow).getString());

        // After 5 ticks of draw, the pulling property reads 1.0 and pull reads 0.5.
        player.func_184598_c(Hand.MAIN_HAND);
        Game.tick(5);
        assertEquals(1.0F, ItemModelsProperties.func_239417_a_(item, new ResourceLocation("pulling")).call(bow, null, player));
        assertEquals(0.5F, ItemModelsProperties.func_239417_a_(item, new ResourceLocation("pull")).call(bow, null, player));

        // Enchantability 20 and durability 1660 come from FIRE_DRAGONBONE, which repairs with
        // DRAGON_BONE and rejects the fire ingot.
        assertEquals(20, item.func_77619_b());
        assertEquals(1660, item.getMaxDamage(bow));
        assertTrue(item.func_82789_a(bow, new ItemStack(IafItemRegistry.DRAGON_BONE)));
        assertFalse(item.func_82789_a(bow, new ItemStack(IafItemRegistry.DRAGONSTEEL_FIRE_INGOT)));
    }

    @Test
    void withoutAmmoNothingIsShot() {
        // With no arrows, nothing is spawned and the use stat stays 0.
        assertNull(shoot(20));
        assertEquals(0, used());
    }

    @Test
    void creativeOrInfinityUsesNoAmmo() {
        // In creative, the arrow can only be picked up in creative and the bow takes no damage.
        // With enchantment field_185312_x, the single arrow is kept and pickup is restricted the
        // same way.
        player.field_71075_bZ.field_75098_d = true;
        assertEquals(PickupStatus.CREATIVE_ONLY, shoot(20).field_70251_a);
        assertEquals(0, bow.getDamage());

        player.field_71075_bZ.field_75098_d = false;
        ItemStack arrows = new ItemStack(Items.field_151032_g, 1);
        player.field_71071_by.field_70462_a.add(arrows);
        bow.func_77966_a(Enchantments.field_185312_x, 1);
        assertEquals(PickupStatus.CREATIVE_ONLY, shoot(20).field_70251_a);
        assertEquals(1, arrows.func_190916_E());
    }

    @Test
    void speedIsCappedAndOnlyTheCapIsCritical() {
        // Forty ticks reach the cap of 1.25 × 3.5 = 4.375, the multiplier the tooltip shows. The
        // 20-tick shot at 3.5 was not critical, so only the capped shot is.
        player.field_71071_by.field_70462_a.add(new ItemStack(Items.field_151032_g, 1));
        AbstractArrowEntity arrow = shoot(40);
        assertEquals(1.25 * 3.5, speed(arrow), 1e-4);
        assertTrue(arrow.critical);
    }

    @Test
    void belowATenthOfSpeedNothingHappens() {
        ItemStack arrows = new ItemStack(Items.field_151032_g, 1);
        player.field_71071_by.field_70462_a.add(arrows);
        // Two ticks of draw are too short: no arrow is fired, the ammo is untouched and the stat
        // stays 0.
        assertNull(shoot(2));
        assertEquals(1, arrows.func_190916_E());
        assertEquals(0, used());
    }
}
