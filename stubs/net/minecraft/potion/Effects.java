// Stand-in for Minecraft 1.16.5's Effects: slowness, mining fatigue and poison.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76421_d = new Effect();
    public static final Effect field_76419_f = new Effect();
    public static final Effect field_76436_u = new Effect();
}
