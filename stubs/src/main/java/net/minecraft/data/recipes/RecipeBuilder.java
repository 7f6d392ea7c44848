// Stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import com.google.common.collect.ImmutableMap;

import java.util.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeBuilder {
	private final RecipeCategory category;
	private final Item result;
	private final Map<String, Object> criteria = new LinkedHashMap<>();

	protected RecipeBuilder(RecipeCategory category, Item result) {
		this.category = category;
		this.result = result;
	}

	public RecipeBuilder m_126132_(String name, Criterion<?> criterion) {
		criteria.put(name, criterion.json());
		return this;
	}

	protected abstract void write(Map<String, Object> recipe);

	/** Saves the recipe under the result's id, with the advancement that unlocks it. */
	public void m_176498_(RecipeOutput output) {
		// Unlike Minecraft's builders, which throw when no unlock criterion was added, this stub
		// saves the recipe with empty criteria.
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
		Map<String, Object> recipe = new LinkedHashMap<>();
		write(recipe);
		recipe.put("category", category.bookCategory);
		recipe.put("result", ImmutableMap.of("item", id.toString()));
		output.accept(id, recipe, new ResourceLocation(id.m_135827_(), "recipes/" + category.folder + "/" + id.m_135815_()), ImmutableMap.of(
				"parent", "minecraft:recipes/root", "criteria", criteria, "rewards", ImmutableMap.of("recipes", List.of(id.toString()))));
	}
}
