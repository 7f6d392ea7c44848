// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
	private final List<String> pattern = new ArrayList<>();
	private final Map<String, Object> key = new LinkedHashMap<>();

	private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { super(category, result.m_5456_()); }

	public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }

	public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { return m_126124_(symbol, Ingredient.m_43929_(item)); }

	public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) { return m_126124_(symbol, Ingredient.m_204132_(tag)); }

	public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) {
		// Redefining a symbol, or defining a space, silently overwrites here; Minecraft throws for
		// both.
		key.put(symbol.toString(), ingredient.toJson());
		return this;
	}

	public ShapedRecipeBuilder m_126130_(String row) {
		pattern.add(row);
		return this;
	}

	@Override
	protected void write(Map<String, Object> recipe) {
		recipe.put("type", "minecraft:crafting_shaped");
		recipe.put("key", key);
		recipe.put("pattern", pattern);
	}
}
