// Stand-in for Minecraft 1.16.5's NonNullList.
package net.minecraft.util;

import java.util.ArrayList;

/**
 * Accepts null here; Minecraft's rejects null elements.
 */
public class NonNullList<E> extends ArrayList<E> {
}
