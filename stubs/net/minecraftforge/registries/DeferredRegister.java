// Stand-in for Forge 36's DeferredRegister: registers its entries when the registry event fires on the mod bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends Item> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T extends Item> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        entries.put(name, supplier);
        return new RegistryObject<>(new ResourceLocation(modid, name), registry);
    }

    public void register(IEventBus bus) { bus.register(this); }

    /**
     * Unlike Forge, which adds entries only on its own registry's event, this stub adds them on
     * every RegistryEvent.Register it receives.
     */
    @SubscribeEvent
    public void addEntries(RegistryEvent.Register<?> event) {
        entries.forEach((name, supplier) -> {
            T entry = supplier.get();
            entry.setRegistryName(modid + ":" + name);
            registry.put(entry.getRegistryName(), entry);
        });
    }
}
