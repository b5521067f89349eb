// Stand-in for Minecraft 1.16.5's EffectInstance.
package net.minecraft.potion;

public class EffectInstance {
    public final Effect potion;
    public final int duration, amplifier;

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
