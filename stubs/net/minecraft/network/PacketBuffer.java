// Stand-in for Minecraft 1.16.5's PacketBuffer, over netty's ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) { this.buf = buf; }

    public boolean readBoolean() { return buf.readBoolean(); }

    public void writeBoolean(boolean value) { buf.writeBoolean(value); }

    public int readInt() { return buf.readInt(); }

    public void writeInt(int value) { buf.writeInt(value); }
}
