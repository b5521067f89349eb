// Stand-in for Minecraft 1.16.5's PlayerInventory: its main slots.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final List<ItemStack> field_70462_a = new ArrayList<>();

    /**
     * Only the main slots are searched, unlike vanilla.
     */
    public void func_184437_d(ItemStack stack) { field_70462_a.removeIf(s -> s == stack); }
}
