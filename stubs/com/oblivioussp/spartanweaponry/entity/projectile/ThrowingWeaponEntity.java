// Replacement for Spartan Weaponry's ThrowingWeaponEntity: an arrow-like entity carrying a copy of the thrown weapon.
package com.oblivioussp.spartanweaponry.entity.projectile;

import com.oblivioussp.spartanweaponry.api.IWeaponTraitContainer;
import com.oblivioussp.spartanweaponry.api.WeaponTraits;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ThrowingWeaponEntity extends AbstractArrowEntity {
    private ItemStack weapon = ItemStack.field_190927_a;

    /**
     * The type argument is ignored here, while Spartan Weaponry passes it on to the arrow base
     * class.
     */
    public ThrowingWeaponEntity(EntityType<ThrowingWeaponEntity> type, LivingEntity shooter, World world) { super(shooter, world); }

    public void setWeapon(ItemStack stack) { weapon = stack.func_77946_l(); }

    public boolean isValidThrowingWeapon() {
        return !weapon.func_190926_b() && weapon.func_77973_b() instanceof IWeaponTraitContainer
                && ((IWeaponTraitContainer<?>) weapon.func_77973_b()).hasWeaponTrait(WeaponTraits.THROWABLE);
    }
}
