/*
 * Carries a player's spinning state and entity id from the server to every client, where handle
 * applies it to the matching entity. encode writes the boolean and then the int, and the buffer
 * constructor reads them in that order, so the two must change together.
 */
package jaldevio.jaldevio.nunchakuitem;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class NunchakuPacketServer {

    private boolean isSpinning;
    private int entityId;

    public NunchakuPacketServer() {}

    public NunchakuPacketServer(boolean isSpinning, int entityId) {
        this.isSpinning = isSpinning;
        this.entityId = entityId;
    }

    public NunchakuPacketServer(PacketBuffer buffer) {
        isSpinning = buffer.readBoolean();
        entityId = buffer.readInt();
    }

    public void encode(PacketBuffer buffer) {
        buffer.writeBoolean(isSpinning);
        buffer.writeInt(entityId);
    }

    public static void handle(NunchakuPacketServer message, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // The id is resolved through the client-side Minecraft instance; an id that is not
            // found or is not a player is ignored.
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
            if (entity instanceof PlayerEntity) {
                NunchakuCombo.setSpinning(entity, message.isSpinning);
            }
        });
        context.get().setPacketHandled(true);
    }
}
