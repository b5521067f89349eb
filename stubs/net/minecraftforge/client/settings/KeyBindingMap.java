// Stand-in for Forge 36's KeyBindingMap: the bindings on each key.
package net.minecraftforge.client.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;

public class KeyBindingMap {
    private final Map<InputMappings.Input, List<KeyBinding>> map = new HashMap<>();

    /**
     * First binding, ignoring modifiers and context; Forge returns one whose context is active.
     */
    public KeyBinding lookupActive(InputMappings.Input key) {
        List<KeyBinding> bindings = lookupAll(key);
        return bindings.isEmpty() ? null : bindings.get(0);
    }

    public List<KeyBinding> lookupAll(InputMappings.Input key) { return map.getOrDefault(key, Collections.emptyList()); }

    public void addKey(InputMappings.Input key, KeyBinding binding) { map.computeIfAbsent(key, k -> new ArrayList<>()).add(binding); }
}
