// Stand-in for Forge's Event.
package net.minecraftforge.eventbus.api;

/** What the bus carries. */
public interface Event {
}
