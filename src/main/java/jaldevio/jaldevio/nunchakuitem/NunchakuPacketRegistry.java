/*
 * Creates the mod's network channel and registers its three message types on it. A peer is
 * accepted only when its protocol string equals PROTOCOL_VERSION. init assigns ids 1, 2 and 3 in
 * call order, so the order must match on both sides, and init must run before any of these
 * messages is sent.
 */
package jaldevio.jaldevio.nunchakuitem;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NunchakuPacketRegistry {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("jaldevio", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    public static void init() {
        // Pre-increment makes the first id 1, not 0.
        int index = 0;
        INSTANCE.registerMessage(++index, NunchakuPacket.class, NunchakuPacket::encode, NunchakuPacket::new, NunchakuPacket::handle);
        INSTANCE.registerMessage(++index, NunchakuPacketClient.class, NunchakuPacketClient::encode, NunchakuPacketClient::new, NunchakuPacketClient::handle);
        INSTANCE.registerMessage(++index, NunchakuPacketServer.class, NunchakuPacketServer::encode, NunchakuPacketServer::new, NunchakuPacketServer::handle);
    }
}
