// Stand-in for Minecraft 1.16.5's game entry: loads the mod as Forge does and prints what it registered.
package net.minecraft.client.main;

import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Unlike the game's entry point, this starts no client: it loads the mods and prints items,
     * tabs and channel messages.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        ForgeRegistries.ITEMS.forEach((name, item) -> System.out.println("item " + name + " " + item.getClass().getName()));
        for (ItemGroup group : ItemGroup.field_78032_a)
            System.out.println("tab " + group.label + " icon " + group.func_78016_d().func_77973_b().getRegistryName());
        for (SimpleChannel channel : NetworkRegistry.CHANNELS)
            channel.messages.forEach((type, message) -> System.out.println("channel " + channel.name + " " + type.getSimpleName() + " id " + message.id));
    }
}
