// Stand-in for Forge 36's SimpleChannel: a message is encoded, decoded and handled in this process, sent to the server by the local player or to the clients with no sender.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    public final ResourceLocation name;
    public final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(id, type, encoder, decoder, handler));
    }

    public void sendToServer(Object message) { deliver(message, Minecraft.func_71410_x().field_71439_g); }

    /**
     * The target is ignored: unlike Forge, which sends to the target's connections, this stub
     * handles the message once here, with no sender.
     */
    public void send(PacketDistributor.PacketTarget target, Object message) { deliver(message, null); }

    private void deliver(Object message, ServerPlayerEntity sender) {
        Message<?> registered = messages.get(message.getClass());
        if (registered == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        registered.deliver(message, new NetworkEvent.Context(sender));
    }

    public static class Message<M> {
        public final int id;
        private final Class<M> type;
        private final BiConsumer<M, PacketBuffer> encoder;
        private final Function<PacketBuffer, M> decoder;
        private final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        Message(int id, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.id = id;
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }

        void deliver(Object message, NetworkEvent.Context context) {
            PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
            encoder.accept(type.cast(message), buffer);
            // The message is handled at once in this process, with no network in between, whereas
            // Forge decodes and handles it on the receiving side.
            handler.accept(decoder.apply(buffer), () -> context);
        }
    }
}
