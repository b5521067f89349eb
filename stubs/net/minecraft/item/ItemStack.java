// Stand-in for Minecraft 1.16.5's ItemStack: an item, a count, damage and enchantments.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.IItemProvider;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);
    private final Item item;
    private int count, damage;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(IItemProvider item) { this(item, 1); }

    public ItemStack(IItemProvider item, int count) {
        this.item = item.func_199767_j();
        this.count = count;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public boolean func_190926_b() { return item == Items.field_190931_a || count <= 0; }

    public int func_190916_E() { return count; }

    public void func_190918_g(int amount) { count -= amount; }

    public int getDamage() { return damage; }

    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item; }

    public int func_77988_m() { return item.func_77626_a(this); }

    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        int max = item.getMaxDamage(this);
        boolean creative = entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d;
        // No Unbreaking roll or broken-item stat here, unlike Minecraft.
        if (!entity.field_70170_p.field_72995_K && !creative && max > 0 && (damage += amount) >= max) {
            onBroken.accept(entity);
            func_190918_g(1);
            damage = 0;
        }
    }

    /**
     * Replaces the level; Minecraft appends another entry to the stack's tag.
     */
    public void func_77966_a(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }

    /**
     * Copies empty stacks too; Minecraft returns the empty stack.
     */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }
}
