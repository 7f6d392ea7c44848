// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries only the key here, unlike Forge's.
 */
public record RegisterEvent(ResourceKey<?> getRegistryKey) implements Event {
}
