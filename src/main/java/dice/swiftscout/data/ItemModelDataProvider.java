/*
 * Data generator that writes one item model per blowgun tier plus one for the mold. Each model is
 * a child of swiftscout:item/blowgun whose texture slot points at a block texture. The model path
 * comes from the lowercased tier name, matching the item ids DartTypes looks up.
 */
package dice.swiftscout.data;

import dice.swiftscout.SwiftScout;
import dice.swiftscout.dart.DartTypes;
import dice.swiftscout.port.CommonPort;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemModelDataProvider extends ItemModelProvider {
	
	public ItemModelDataProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
		super(output, SwiftScout.MODID, existingFileHelper);
	}
	
	@Override
	protected void registerModels() {
		for(DartTypes dart : DartTypes.values()) {
			blowgun(dart.name().toLowerCase(), dart.getTexture());
		}
		blowgun("mold", Blocks.f_50493_);
	}
	
	/**
	 * Any exception thrown while building, for instance by a parent model the helper cannot find,
	 * is caught and ignored, so that one model is left out and generation goes on.
	 */
	private void blowgun(String dart, Block texture) {
		try {
		ResourceLocation t = ForgeRegistries.BLOCKS.getKey(texture);
		// The texture becomes the block's namespace, then :block/, then the block path as passed
		// through CommonPort.toValidTexture.
		getBuilder("item/blowgun_"+dart).parent(getExistingFile(new ResourceLocation(SwiftScout.MODID, "item/blowgun")))
				.texture("texture", t.m_135827_()+":block/"+CommonPort.toValidTexture(t.m_135815_()));
		} catch(Exception e) {}
	}
}
