// Stand-in for Minecraft 1.16.5's PlayerEntity, with Forge's player tick events: abilities, inventory, stats, attack cooldown.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stat;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public boolean sneaking;
    private int ticksSinceLastSwing;

    public PlayerEntity(World world) { super(world); }

    /**
     * Takes any ArrowItem from the hands or inventory without asking the bow what ammo it accepts,
     * as Minecraft does.
     */
    public ItemStack func_213356_f(ItemStack bow) {
        List<ItemStack> stacks = new ArrayList<>(Arrays.asList(func_184592_cb(), func_184614_ca()));
        stacks.addAll(field_71071_by.field_70462_a);
        for (ItemStack stack : stacks)
            if (stack.func_77973_b() instanceof ArrowItem)
                return stack;
        return field_71075_bZ.field_75098_d ? new ItemStack(Items.field_151032_g) : ItemStack.field_190927_a;
    }

    public void func_71029_a(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /**
     * Adds only the main-hand item's modifiers to the default, each as a plain addition, and
     * ignores armor and effects.
     */
    public double getAttributeValue(Attribute attribute) {
        return attribute.defaultValue + func_184614_ca().func_77973_b().func_111205_h(EquipmentSlotType.MAINHAND)
                .get(attribute).stream().mapToDouble(AttributeModifier::getAmount).sum();
    }

    public float func_184825_o(float adjustTicks) {
        float cooldownPeriod = (float) (20.0D / getAttributeValue(Attributes.field_233825_h_));
        return Math.max(0.0F, Math.min(1.0F, (ticksSinceLastSwing + adjustTicks) / cooldownPeriod));
    }

    public void resetCooldown() { ticksSinceLastSwing = 0; }

    public boolean func_225608_bj_() { return sneaking; }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        ++ticksSinceLastSwing;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
