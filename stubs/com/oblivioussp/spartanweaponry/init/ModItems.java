// Replacement for Spartan Weaponry's ModItems: its silver longbow and silver heavy crossbow.
package com.oblivioussp.spartanweaponry.init;

import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.item.HeavyCrossbowItem;

import net.minecraft.item.BowItem;
import net.minecraft.item.Item;

public class ModItems {
    private static final WeaponMaterial SILVER = new WeaponMaterial("silver", "spartanweaponry", 250, 6.0F, 2.0F, 15, new Item(new Item.Properties()));
    /**
     * The silver longbow here is a plain BowItem, not Spartan Weaponry's own longbow class.
     */
    public static final Weapons longbows = new Weapons(new BowItem(new Item.Properties()));
    public static final Weapons heavyCrossbows = new Weapons(new HeavyCrossbowItem("spartanweaponry:heavy_crossbow_silver", new Item.Properties(), SILVER, false));

    public static class Weapons {
        public final Item silver;

        Weapons(Item silver) { this.silver = silver; }
    }
}
