// Stand-in for Minecraft 1.16.5's Vector3d.
package net.minecraft.util.math.vector;

public class Vector3d {
    public final double x, y, z;

    public Vector3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
