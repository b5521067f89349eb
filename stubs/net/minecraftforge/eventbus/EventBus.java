// Stand-in for Forge 36's EventBus: a class's static @SubscribeEvent methods, or an object's others, get each event of their parameter's type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
                listeners.add(new AbstractMap.SimpleImmutableEntry<>(method, statics ? null : target));
    }

    /**
     * Calls listeners in registration order with no priorities or cancellation; Forge orders them
     * by EventPriority and its post returns whether the event was canceled.
     */
    @Override
    public void post(Event event) {
        for (Map.Entry<Method, Object> listener : new ArrayList<>(listeners)) {
            if (listener.getKey().getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.getKey().invoke(listener.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
        }
    }
}
