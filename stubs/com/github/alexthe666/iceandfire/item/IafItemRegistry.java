// Replacement for Ice and Fire's item registry: the dragon bone and dragonsteel ingots that repair the mod's weapons.
package com.github.alexthe666.iceandfire.item;

import net.minecraft.item.Item;

public class IafItemRegistry {
    public static final Item DRAGON_BONE = new Item(new Item.Properties());
    public static final Item DRAGONSTEEL_FIRE_INGOT = new Item(new Item.Properties());
    public static final Item DRAGONSTEEL_ICE_INGOT = new Item(new Item.Properties());
    public static final Item DRAGONSTEEL_LIGHTNING_INGOT = new Item(new Item.Properties());
}
