// Stand-in for Forge's ItemModelProvider.
package net.minecraftforge.client.model.generators;

import java.util.*;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
	private final PackOutput output;
	private final String modid;
	private final ExistingFileHelper existingFileHelper;
	private final Map<ResourceLocation, ItemModelBuilder> builders = new LinkedHashMap<>();

	public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
		this.output = output;
		this.modid = modid;
		this.existingFileHelper = existingFileHelper;
	}

	protected abstract void registerModels();

	public ItemModelBuilder getBuilder(String path) {
		// No item/ folder is added to a bare path, unlike Forge.
		ResourceLocation location = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
		return builders.computeIfAbsent(location, ItemModelBuilder::new);
	}

	public ModelFile.ExistingModelFile getExistingFile(ResourceLocation location) {
		if (!existingFileHelper.exists(location, "models", ".json")) throw new IllegalStateException("Model at " + location + " does not exist");
		return new ModelFile.ExistingModelFile(location);
	}

	@Override
	public void run() {
		builders.clear();
		registerModels();
		builders.forEach((id, builder) -> DataProvider.saveStable(builder.toJson(), output.getOutputFolder().resolve("assets/" + id.m_135827_() + "/models/" + id.m_135815_() + ".json")));
	}
}
