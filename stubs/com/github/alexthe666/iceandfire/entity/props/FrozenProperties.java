// Replacement for Ice and Fire's FrozenProperties: how long each entity stays frozen.
package com.github.alexthe666.iceandfire.entity.props;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;

public class FrozenProperties {
    private static final Map<LivingEntity, Integer> FROZEN_TICKS = new WeakHashMap<>();

    public static void setFrozenFor(LivingEntity entity, int ticks) { FROZEN_TICKS.put(entity, ticks); }

    public static int getFrozenTicks(LivingEntity entity) { return FROZEN_TICKS.getOrDefault(entity, 0); }
}
