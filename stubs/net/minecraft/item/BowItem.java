// Stand-in for Minecraft 1.16.5's BowItem.
package net.minecraft.item;

/**
 * Unlike Minecraft's, never shoots arrows.
 */
public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }

    @Override
    public int func_77626_a(ItemStack stack) { return 72000; }

    @Override
    public UseAction func_77661_b(ItemStack stack) { return UseAction.BOW; }
}
