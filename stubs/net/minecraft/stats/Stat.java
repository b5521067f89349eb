// Stand-in for Minecraft 1.16.5's Stat.
package net.minecraft.stats;

public class Stat<T> {
}
