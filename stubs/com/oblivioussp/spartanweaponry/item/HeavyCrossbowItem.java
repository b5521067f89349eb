// Stand-in for Spartan Weaponry's HeavyCrossbowItem: its constructor only.
package com.oblivioussp.spartanweaponry.item;

import com.oblivioussp.spartanweaponry.api.WeaponMaterial;

import net.minecraft.item.Item;

public class HeavyCrossbowItem extends Item {
    public HeavyCrossbowItem(String regName, Item.Properties prop, WeaponMaterial material, boolean usingDeferredRegister) {
        super(prop.func_200918_c(material.func_200926_a()));
        if (!usingDeferredRegister)
            setRegistryName(regName);
    }
}
