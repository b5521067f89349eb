// Stand-in for Minecraft 1.16.5's PlayerController: the player's attack with the held item, as Forge runs it.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class PlayerController {
    /**
     * Deals the bare attack damage value, with none of Minecraft's cooldown scaling, critical
     * hits, sweeps or knockback.
     */
    public void func_78764_a(PlayerEntity player, Entity target) {
        ItemStack stack = player.func_184614_ca();
        if (!stack.func_77973_b().onLeftClickEntity(stack, player, target)
                && target.func_70097_a(DamageSource.func_76365_a(player), (float) player.getAttributeValue(Attributes.field_233823_f_))
                && target instanceof LivingEntity)
            stack.func_77973_b().func_77644_a(stack, (LivingEntity) target, player);
        player.resetCooldown();
    }
}
