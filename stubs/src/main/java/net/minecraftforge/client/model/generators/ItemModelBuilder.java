// Stand-in for Forge's ItemModelBuilder.
package net.minecraftforge.client.model.generators;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelFile {
	private final Map<String, Object> json = new LinkedHashMap<>();
	private final Map<String, String> textures = new LinkedHashMap<>();

	public ItemModelBuilder(ResourceLocation location) { super(location); }

	public ItemModelBuilder parent(ModelFile parent) {
		json.put("parent", parent.getLocation().toString());
		return this;
	}

	/**
	 * Unlike Forge, which throws for a missing texture, nothing is checked.
	 */
	public ItemModelBuilder texture(String key, String texture) {
		json.put("textures", textures);
		textures.put(key, texture);
		return this;
	}

	public Map<String, Object> toJson() { return json; }
}
