// Stand-in for Forge 36's ArrowLooseEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ArrowLooseEvent extends LivingEvent {
    private final int charge;

    public ArrowLooseEvent(PlayerEntity player, int charge) {
        super(player);
        this.charge = charge;
    }

    public int getCharge() { return charge; }
}
