package jaldevio.jaldevio;

import jaldevio.jaldevio.init.weapons;
import jaldevio.jaldevio.nunchakuitem.NunchakuPacketRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: registers the items on the mod bus and, on common setup, the network messages.
 */
@Mod("jaldevio")
public class Jaldevio
{
    public Jaldevio()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The register must join the mod bus here in the constructor, before Forge fires its
        // registry events, or none of the 13 items is created.
        weapons.WEAPONS.register(modEventBus);
        // Subscribes setup below, so the network messages are registered once common setup runs.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void setup(FMLCommonSetupEvent event)
    {
        NunchakuPacketRegistry.init();
    }
}
