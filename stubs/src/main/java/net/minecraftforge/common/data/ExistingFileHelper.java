// Stand-in for Forge's ExistingFileHelper.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
	/** Whether assets/namespace/folder/path+suffix is a resource, e.g. a model under "models" with ".json". */
	public boolean exists(ResourceLocation location, String folder, String suffix) {
		String path = "assets/" + location.m_135827_() + "/" + folder + "/" + location.m_135815_() + suffix;
		return ExistingFileHelper.class.getClassLoader().getResource(path) != null;
	}
}
