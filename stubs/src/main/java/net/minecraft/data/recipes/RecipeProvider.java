// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import net.minecraft.advancements.Criterion;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
	private final PackOutput output;

	public RecipeProvider(PackOutput output) { this.output = output; }

	protected abstract void m_245200_(RecipeOutput output);

	/** Writes data/<ns>/recipes/<path>.json and the unlock advancement under data/<ns>/advancements/. */
	@Override
	public void run() {
		// A second recipe with an id already used silently overwrites the file here, whereas
		// Minecraft's provider throws on a duplicate recipe id.
		m_245200_((id, recipe, advancementId, advancement) -> {
			DataProvider.saveStable(recipe, file(id, "recipes"));
			DataProvider.saveStable(advancement, file(advancementId, "advancements"));
		});
	}

	private java.nio.file.Path file(ResourceLocation id, String folder) {
		return output.getOutputFolder().resolve("data/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json");
	}

	protected static Criterion<?> m_125977_(TagKey<Item> tag) { return inventoryChanged(ImmutableMap.of("tag", tag.location().toString())); }

	protected static Criterion<?> m_206406_(ItemLike item) {
		return inventoryChanged(ImmutableMap.of("items", List.of(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString())));
	}

	private static Criterion<?> inventoryChanged(Object predicate) {
		return new Criterion<>(ImmutableMap.of("trigger", "minecraft:inventory_changed", "conditions", ImmutableMap.of("items", List.of(predicate))));
	}
}
