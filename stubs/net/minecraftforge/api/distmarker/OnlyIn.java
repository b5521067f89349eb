// Stand-in for Forge 36's OnlyIn.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
