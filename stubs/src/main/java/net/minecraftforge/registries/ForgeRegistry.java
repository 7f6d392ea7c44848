// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
	public static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

	private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) { return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry((ResourceKey) k)); }

	/**
	 * Unlike Forge, registering never fails here: values are not checked for null, and the
	 * registry is never frozen.
	 */
	public <T extends V> T register(ResourceLocation id, T value) {
		values.put(id, value);
		return value;
	}

	public V getValue(ResourceLocation id) { return values.get(id); }

	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> entry : values.entrySet()) { if (entry.getValue() == value) return entry.getKey(); }
		return null;
	}

	public Set<ResourceLocation> getKeys() { return values.keySet(); }

	public ResourceKey<Registry<V>> getRegistryKey() { return key; }
}
