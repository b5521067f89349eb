// Stand-in for Forge 36's RegistryEvent.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent extends Event {
    public static class Register<T> extends RegistryEvent {
    }
}
