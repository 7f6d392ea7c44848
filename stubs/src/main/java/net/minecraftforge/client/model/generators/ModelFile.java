// Stand-in for Forge's ModelFile.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
	private final ResourceLocation location;

	protected ModelFile(ResourceLocation location) { this.location = location; }

	public ResourceLocation getLocation() { return location; }

	public static class ExistingModelFile extends ModelFile {
		public ExistingModelFile(ResourceLocation location) { super(location); }
	}
}
