// Stand-in for Minecraft 1.16.5's LivingEntity, with Forge's use-item and hurt events: health, hands, effects, knockback.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    public float health = 20.0F;
    public final Map<Effect, EffectInstance> effects = new HashMap<>();
    public float field_110158_av;
    public boolean field_82175_bq;
    private final ItemStack[] hands = { ItemStack.field_190927_a, ItemStack.field_190927_a };
    private Hand activeHand;
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private int activeItemStackUseCount;

    public LivingEntity(World world) { super(world); }

    public ItemStack func_184586_b(Hand hand) { return hands[hand.ordinal()]; }

    public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }

    public ItemStack func_184592_cb() { return func_184586_b(Hand.OFF_HAND); }

    public void setHeldItem(Hand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    /**
     * Ignores cancellation of the Start event and any duration it sets, while Forge uses that
     * duration as the use count.
     */
    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b() || func_184587_cr())
            return;
        activeHand = hand;
        activeItemStack = stack;
        activeItemStackUseCount = stack.func_77988_m();
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(this, stack));
    }

    /**
     * The use count keeps falling past zero here, while Minecraft takes the Tick event's duration
     * and finishes the item's use at zero.
     */
    @Override
    public void tick() {
        if (func_184587_cr()) {
            MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Tick(this, activeItemStack));
            --activeItemStackUseCount;
        }
    }

    public void func_184597_cx() {
        if (func_184587_cr())
            activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
        activeHand = null;
        activeItemStack = ItemStack.field_190927_a;
        activeItemStackUseCount = 0;
    }

    public ItemStack func_184607_cu() { return activeItemStack; }

    public int func_184605_cv() { return activeItemStackUseCount; }

    public Hand func_184600_cs() { return activeHand; }

    public boolean func_184587_cr() { return activeHand != null; }

    public boolean func_184585_cz() {
        return func_184587_cr() && activeItemStack.func_77973_b().func_77661_b(activeItemStack) == UseAction.BLOCK;
    }

    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.potion, effect);
        return true;
    }

    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        double length = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ);
        if (strength > 0 && length > 0)
            motion = new Vector3d(motion.x / 2 - ratioX / length * strength, motion.y, motion.z / 2 - ratioZ / length * strength);
    }

    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }

    public void func_213334_d(Hand hand) {}

    /**
     * Always returns true and takes the event's amount off health, with none of Minecraft's checks
     * for invulnerability, hurt cooldown, cancellation, armor or blocking, and no death handling.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        health -= event.getAmount();
        return true;
    }
}
