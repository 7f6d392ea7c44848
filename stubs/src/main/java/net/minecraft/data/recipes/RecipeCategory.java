// Stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	COMBAT("combat", "equipment");

	/** The folder of the unlock advancements, and the recipe book's category for crafting. */
	final String folder, bookCategory;

	RecipeCategory(String folder, String bookCategory) {
		this.folder = folder;
		this.bookCategory = bookCategory;
	}
}
