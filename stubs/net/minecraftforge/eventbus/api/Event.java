// Stand-in for Forge 36's Event.
package net.minecraftforge.eventbus.api;

/**
 * No canceling or results here, unlike Forge's Event.
 */
public class Event {
}
