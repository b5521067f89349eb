/*
 * Carries one boolean spin flag and applies it to the player who sent the packet. The PacketBuffer
 * constructor reads exactly what encode writes, so both must keep the same single-boolean layout.
 * handle queues the update through NunchakuCombo.setSpinning and skips it when the context has no
 * sender.
 */
package jaldevio.jaldevio.nunchakuitem;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class NunchakuPacket {
    private boolean isSpinning;

    public NunchakuPacket() {
    }

    public NunchakuPacket(boolean spinning) {
        this.isSpinning = spinning;
    }

    public NunchakuPacket(PacketBuffer buf) {
        this.isSpinning = buf.readBoolean();
    }

    public void encode(PacketBuffer buf) {
        buf.writeBoolean(this.isSpinning);
    }

    public static void handle(NunchakuPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Server side
            ServerPlayerEntity sender = ctx.get().getSender();
            if (sender != null) {
                NunchakuCombo.setSpinning(sender, msg.isSpinning);
            }
        });
        // The packet is marked handled at once, while the queued work runs later.
        ctx.get().setPacketHandled(true);
    }
}
