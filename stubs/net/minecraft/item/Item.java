// Stand-in for Minecraft 1.16.5's Item, with Forge's additions.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Item implements IItemProvider {
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("attack_damage".getBytes());
    protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("attack_speed".getBytes());
    protected static final Random field_77697_d = new Random();
    private final int maxDamage;
    private final ItemGroup group;
    private ResourceLocation registryName;

    public Item(Properties properties) {
        maxDamage = properties.maxDamage;
        group = properties.group;
    }

    /**
     * No colon gives the minecraft namespace and a rename is allowed; Forge uses the active mod id
     * and throws on rename.
     */
    public Item setRegistryName(String name) {
        registryName = new ResourceLocation(name);
        return this;
    }

    public ResourceLocation getRegistryName() { return registryName; }

    @Override
    public Item func_199767_j() { return this; }

    public int getMaxDamage(ItemStack stack) { return maxDamage; }

    /**
     * Always empty; Forge returns the tool types given in the item's properties.
     */
    public Set<ToolType> getToolTypes(ItemStack stack) { return Collections.emptySet(); }

    public String getCreatorModId(ItemStack stack) { return registryName == null ? null : registryName.getNamespace(); }

    /**
     * Always true; Forge asks whether the enchantment's type accepts the item.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return true; }

    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) { return false; }

    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {}

    public int func_77626_a(ItemStack stack) { return 0; }

    public UseAction func_77661_b(ItemStack stack) { return UseAction.NONE; }

    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {}

    public ITextComponent func_200295_i(ItemStack stack) {
        return new TranslationTextComponent("item." + registryName.getNamespace() + "." + registryName.getPath());
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public void func_77622_d(ItemStack stack, World world, PlayerEntity player) {}

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}

    /**
     * Empty but mutable; Minecraft returns an immutable empty multimap.
     */
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) { return HashMultimap.create(); }

    public float func_150893_a(ItemStack stack, BlockState state) { return 1.0F; }

    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (func_194125_a(group))
            items.add(new ItemStack(this));
    }

    /**
     * Null matches a groupless item; Minecraft's rejects those and also accepts the search tab.
     */
    protected boolean func_194125_a(ItemGroup group) { return group == this.group; }

    public int func_77619_b() { return 0; }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    public ItemStack func_190903_i() { return new ItemStack(this); }

    public static class Properties {
        private int maxDamage;
        private ItemGroup group;

        public Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
