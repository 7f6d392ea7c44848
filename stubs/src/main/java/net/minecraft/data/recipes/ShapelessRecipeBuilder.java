// Stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
	private final List<Object> ingredients = new ArrayList<>();

	private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result) { super(category, result.m_5456_()); }

	public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { return new ShapelessRecipeBuilder(category, result); }

	public ShapelessRecipeBuilder m_126209_(ItemLike item) { return m_126186_(Ingredient.m_43929_(item), 1); }

	public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) { return m_126186_(Ingredient.m_204132_(tag), 1); }

	public ShapelessRecipeBuilder m_126186_(Ingredient ingredient, int count) {
		for (int i = 0; i < count; i++) ingredients.add(ingredient.toJson());
		return this;
	}

	@Override
	protected void write(Map<String, Object> recipe) {
		recipe.put("type", "minecraft:crafting_shapeless");
		recipe.put("ingredients", ingredients);
	}
}
