package jaldevio.jaldevio.nunchakuitem;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;

/**
 * Holds one flag per entity, not one per stack, so one player's spin leaves the others alone.
 * NunchakuEvent and the packets write it and NunchakuItem reads it.
 */
public class NunchakuCombo
{
    private static final Map<Entity, Boolean> isSpinning = Collections.synchronizedMap(new WeakHashMap<>());

    public static boolean isSpinning(Entity entity)
    {
        return isSpinning.getOrDefault(entity, false);
    }

    public static void setSpinning(Entity entity, boolean currentlySpinning)
    {
        isSpinning.put(entity, currentlySpinning);
    }
}
