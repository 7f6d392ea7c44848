// Stand-in for Forge's EntityRenderersEvent.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.Event;

public interface EntityRenderersEvent extends Event {
	/** Keeps each renderer provider by entity type. */
	record RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> getRenderers) implements EntityRenderersEvent {
		public RegisterRenderers() { this(new LinkedHashMap<>()); }

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { getRenderers.put(type, provider); }
	}
}
