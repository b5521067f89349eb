// Replacement for Spartan Weaponry's API WeaponMaterial: an item tier with a name, a mod id and its traits.
package com.oblivioussp.spartanweaponry.api;

import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class WeaponMaterial implements IItemTier {
    private final String name, modId;
    private final int maxUses, enchantability;
    private final float efficiency, damage;
    private final IItemProvider repairItem;
    private final List<WeaponTrait> traits;

    public WeaponMaterial(String name, String modId, int maxUses, float efficiency, float damage, int enchantability, IItemProvider repairItem, WeaponTrait... traits) {
        this.name = name;
        this.modId = modId;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.damage = damage;
        this.enchantability = enchantability;
        this.repairItem = repairItem;
        this.traits = Arrays.asList(traits);
    }

    @Override
    public int func_200926_a() { return maxUses; }

    @Override
    public float func_200928_b() { return efficiency; }

    @Override
    public float func_200929_c() { return damage; }

    @Override
    public int func_200927_e() { return enchantability; }

    @Override
    public Ingredient func_200924_f() { return Ingredient.func_199804_a(repairItem); }

    public boolean hasAnyWeaponTrait() { return !traits.isEmpty(); }

    public List<WeaponTrait> getAllWeaponTraits() { return traits; }

    public boolean useCustomDisplayName() { return false; }

    public ITextComponent translateName() { return new TranslationTextComponent("material." + modId + "." + name); }
}
