// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import com.google.common.collect.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final SetMultimap<TagKey<?>, Object> BOUND = HashMultimap.create();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

	/** Host side: puts a value in this tag, as the game does from data packs. */
	public void bind(T value) { BOUND.put(this, value); }

	public boolean contains(T value) { return BOUND.containsEntry(this, value); }
}
