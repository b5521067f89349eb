// Stand-in for Forge 36's NetworkEvent.Context: the sender, and work run at once on the stand-in's one thread.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;

        public Context(ServerPlayerEntity sender) { this.sender = sender; }

        /**
         * Runs at once, not queued.
         */
        public void enqueueWork(Runnable work) { work.run(); }

        public ServerPlayerEntity getSender() { return sender; }

        public void setPacketHandled(boolean handled) {}
    }
}
