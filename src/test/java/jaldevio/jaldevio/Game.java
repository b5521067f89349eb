/*
 * Test support. start loads the mods, puts a new World and ServerPlayerEntity on the Minecraft
 * singleton, and clears state that earlier tests may leave behind. The other helpers all work on
 * that world, so start must run before any of them.
 */
package jaldevio.jaldevio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;

/** Loads the mod once, as the stand-in's loader does, and starts each test in a new single player world. */
final class Game {
    static final Minecraft MC = Minecraft.func_71410_x();

    static ServerPlayerEntity start() throws Exception {
        ModLoader.loadMods();
        // Static state survives between tests: LongbowTest sets shiftDown for tooltips, and
        // SpinTest sets a target and holds the attack key, so all three are reset here.
        Screen.shiftDown = false;
        MC.field_71441_e = new World(false);
        MC.field_71439_g = new ServerPlayerEntity(MC.field_71441_e);
        MC.field_71441_e.func_217376_c(MC.field_71439_g);
        MC.field_71476_x = null;
        KeyBinding.func_197980_a(MC.field_71474_y.field_74312_F.getKey(), false);
        MC.func_71407_l();
        return MC.field_71439_g;
    }

    /**
     * Returns the very stack placed in the main hand, so tests can read its damage and
     * enchantments after using it.
     */
    static ItemStack hold(LivingEntity entity, RegistryObject<Item> item) {
        ItemStack stack = new ItemStack(item.get());
        entity.setHeldItem(Hand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Places the entity at (2, 0, 0) in its own world and returns it for chaining; TraitTest
     * expects a bolt at x 2.0 because of this.
     */
    static <T extends LivingEntity> T spawn(T entity) {
        entity.func_233576_c_(new Vector3d(2, 0, 0));
        entity.field_70170_p.func_217376_c(entity);
        return entity;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            MC.func_71407_l();
    }

    static <T extends Entity> long count(Class<T> type) {
        return MC.field_71441_e.entities.stream().filter(type::isInstance).count();
    }

    /**
     * Gives the first matching entity in list order, or null when none exists; the tests rely on
     * null to assert that nothing was shot.
     */
    static <T extends Entity> T find(Class<T> type) {
        return MC.field_71441_e.entities.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }
}
