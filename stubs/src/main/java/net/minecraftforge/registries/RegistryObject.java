// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final ResourceKey<T> key;
	T value;

	RegistryObject(ResourceKey<? extends Registry<? super T>> registry, ResourceLocation id) {
		this.id = id;
		this.key = new ResourceKey<>(registry.location(), id);
	}

	/** The registered value; fails until the registry's RegisterEvent has been posted. */
	@Override
	public T get() {
		if (value == null) throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}

	public ResourceLocation getId() { return id; }

	public ResourceKey<T> getKey() { return key; }
}
