/*
 * Creates one shared ItemGroup labelled "jaldevio", indexed at the current field_78032_a length,
 * whose func_78016_d override builds a stack of NUNCHAKU_LIGHTNING_DRAGONBONE.
 */
package jaldevio.jaldevio.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import jaldevio.jaldevio.init.weapons;

public class ItemGroupSF extends ItemGroup
{
    public static final ItemGroupSF ITEM_GROUP_SF = new ItemGroupSF(ItemGroup.field_78032_a.length,"jaldevio");
    public ItemGroupSF(int index, String label) {
        super(index, label);
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(weapons.NUNCHAKU_LIGHTNING_DRAGONBONE.get());
    }
}
