// Stand-in for Forge 36's PacketDistributor: ALL, every connected client, which in the stand-in is its one client.
package net.minecraftforge.fml.network;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    public PacketTarget noArg() { return new PacketTarget(); }

    public static class PacketTarget {}
}
