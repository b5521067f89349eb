// Replacement for Spartan Weaponry's API IMeleeTraitCallback; a trait overrides what it does.
package com.oblivioussp.spartanweaponry.api.trait;

import com.google.common.collect.Multimap;
import com.oblivioussp.spartanweaponry.api.WeaponMaterial;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IMeleeTraitCallback {
    default void onHitEntity(WeaponMaterial material, ItemStack stack, LivingEntity target, LivingEntity attacker, Entity projectile) {}

    default void onItemUpdate(WeaponMaterial material, ItemStack stack, World world, LivingEntity entity, int itemSlot, boolean isSelected) {}

    default void onModifyAttibutesMelee(Multimap<Attribute, AttributeModifier> modifiers) {}

    default void onCreateItem(WeaponMaterial material, ItemStack stack) {}
}
