// Stand-in for Forge 36's RegistryObject: the entry under one name, once the registry holds it.
package net.minecraftforge.fml;

import java.util.Map;
import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public class RegistryObject<T> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, ? super T> registry;

    public RegistryObject(ResourceLocation name, Map<ResourceLocation, ? super T> registry) {
        this.name = name;
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public T get() { return Objects.requireNonNull((T) registry.get(name), () -> "Registry Object not present: " + name); }
}
