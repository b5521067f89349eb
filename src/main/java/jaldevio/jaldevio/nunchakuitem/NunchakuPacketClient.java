/*
 * Carries one player's spinning flag from client to server. The server records it for the sending
 * player and rebroadcasts it to all clients as a NunchakuPacketServer tagged with the sender's id.
 */
package jaldevio.jaldevio.nunchakuitem;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class NunchakuPacketClient {

    /**
     * The only field on the wire: one boolean, written by encode and read back by the buffer
     * constructor.
     */
    private boolean isSpinning;

    public NunchakuPacketClient() {}

    public NunchakuPacketClient(boolean isSpinning) {
        this.isSpinning = isSpinning;
    }

    public NunchakuPacketClient(PacketBuffer buffer) {
        isSpinning = buffer.readBoolean();
    }

    public void encode(PacketBuffer buffer) {
        buffer.writeBoolean(isSpinning);
    }

    public static void handle(NunchakuPacketClient message, Supplier<NetworkEvent.Context> context) {
        // setSpinning is queued rather than run inline, while the packet is marked handled right
        // away.
        context.get().enqueueWork(() -> {
            ServerPlayerEntity sender = context.get().getSender();
            // A packet without a sending player is dropped.
            if (sender != null) {
                NunchakuCombo.setSpinning(sender, message.isSpinning);
                // Goes to every client, the sender included.
                NunchakuPacketRegistry.INSTANCE.send(PacketDistributor.ALL.noArg(), new NunchakuPacketServer(message.isSpinning, sender.func_145782_y()));
            }
        });
        context.get().setPacketHandled(true);
    }
}
