// Replacement for Spartan Weaponry's API WeaponTrait: a type and mod id, its callbacks, and its tooltip lines.
package com.oblivioussp.spartanweaponry.api.trait;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class WeaponTrait {
    private final String type, modId;

    /**
     * The quality argument is dropped here, while Spartan Weaponry's WeaponTrait keeps it.
     */
    public WeaponTrait(String type, String modId, TraitQuality quality) {
        this.type = type;
        this.modId = modId;
    }

    public String getType() { return type; }

    public boolean isMeleeTrait() { return getMeleeCallback() != null; }

    public boolean isRangedTrait() { return getRangedCallback() != null; }

    public IMeleeTraitCallback getMeleeCallback() { return this instanceof IMeleeTraitCallback ? (IMeleeTraitCallback) this : null; }

    public IRangedTraitCallback getRangedCallback() { return this instanceof IRangedTraitCallback ? (IRangedTraitCallback) this : null; }

    public void addTooltip(ItemStack stack, List<ITextComponent> tooltip, boolean isShiftPressed) {
        String key = "tooltip." + modId + ".trait." + type;
        tooltip.add(new TranslationTextComponent(key));
        if (isShiftPressed)
            tooltip.add(new TranslationTextComponent(key + ".desc"));
    }

    public enum TraitQuality { POSITIVE }
}
