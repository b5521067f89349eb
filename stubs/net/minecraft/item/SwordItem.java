// Stand-in for Minecraft 1.16.5's SwordItem.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public class SwordItem extends Item {
    private final float field_150934_a;

    /**
     * attackSpeed ignored; Minecraft makes an attack speed modifier from it.
     */
    public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        field_150934_a = attackDamage + tier.func_200929_c();
    }

    public float func_200894_d() { return field_150934_a; }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.func_222118_a(1, attacker, e -> e.func_213334_d(Hand.MAIN_HAND));
        return true;
    }
}
