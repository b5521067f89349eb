// Stand-in for Forge 36's ForgeEventFactory: nothing in the mod listens for the arrow's loosing, so its charge stands.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ForgeEventFactory {
    public static int onArrowLoose(ItemStack bow, World world, PlayerEntity player, int charge, boolean hasAmmo) { return charge; }
}
