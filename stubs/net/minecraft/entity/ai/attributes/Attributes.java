// Stand-in for Minecraft 1.16.5's Attributes: attack damage and attack speed.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233823_f_ = new Attribute(1.0D);
    public static final Attribute field_233825_h_ = new Attribute(4.0D);
}
