/*
 * Generates the crafting recipes: fixed shaped and shapeless recipes for the mold, boots, hat and
 * mushrooms, then one upgrade recipe per blowgun tier. Each recipe carries an unlock criterion on
 * an item the player is likely to hold first. The tier loop chains every blowgun to the one before
 * it, so a tier has to be crafted in sequence from the mold up.
 */
package dice.swiftscout.data;

import dice.swiftscout.dart.DartTypes;
import dice.swiftscout.items.SSItems;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeDataProvider extends RecipeProvider {

	public RecipeDataProvider(PackOutput output) {
		super(output);
	}

	@Override
	protected void m_245200_(RecipeOutput consumer) {
		// Plus shape: one plank in the centre and four items from the 'd' tag around it; the
		// recipe unlocks once the player holds any plank.
		ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SSItems.BLOWGUN_MOLD.get())
			.m_206416_('p', ItemTags.f_13168_)
			.m_206416_('d', ItemTags.f_198160_)
			.m_126130_(" d ")
			.m_126130_("dpd")
			.m_126130_(" d ")
			.m_126132_("has_planks", m_125977_(ItemTags.f_13168_))
			.m_176498_(consumer);

		// Four feathers around the single 'l' item, in the same plus shape.
		ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SSItems.MOBILITY_BOOTS.get())
			.m_126127_('l', Items.f_42463_)
			.m_206416_('f', Tags.Items.FEATHERS)
			.m_126130_(" f ")
			.m_126130_("flf")
			.m_126130_(" f ")
			.m_126132_("has_feathers", m_125977_(Tags.Items.FEATHERS))
			.m_176498_(consumer);

		// Shapeless, five inputs, each tag matching any item within it.
		ShapelessRecipeBuilder.m_245498_(RecipeCategory.COMBAT, SSItems.DEATHCAP.get())
			.m_126209_(Items.f_42407_)
			.m_206419_(Tags.Items.DUSTS_GLOWSTONE)
			.m_206419_(Tags.Items.DUSTS_REDSTONE)
			.m_206419_(Tags.Items.DUSTS_PRISMARINE)
			.m_126209_(Items.f_42501_)
			.m_126132_("has_redstones", m_125977_(Tags.Items.DUSTS_REDSTONE))
			.m_176498_(consumer);

		// Shapeless with seven inputs, because the mushroom ingredient with count 3 takes three
		// separate slots.
		ShapelessRecipeBuilder.m_245498_(RecipeCategory.COMBAT, SSItems.SCOUT_HAT.get())
			.m_126209_(Items.f_42407_)
			.m_126186_(Ingredient.m_204132_(Tags.Items.MUSHROOMS), 3)
			.m_206419_(Tags.Items.GLASS)
			.m_206419_(Tags.Items.INGOTS_IRON)
			.m_126209_(Items.f_42501_)
			.m_126132_("has_iron_ingots", m_125977_(Tags.Items.INGOTS_IRON))
			.m_176498_(consumer);

		ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SSItems.MUSHROOM.get())
			.m_206416_('g', Tags.Items.GUNPOWDER)
			.m_206416_('m', Tags.Items.MUSHROOMS)
			.m_126130_("mgm")
			.m_126130_("gmg")
			.m_126130_("mgm")
			.m_126132_("has_gunpowder", m_125977_(Tags.Items.GUNPOWDER))
			.m_176498_(consumer);

		// Eight ordinary mushrooms around a nether star; unlocks once the player holds a mushroom.
		ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SSItems.MAGIC_MUSHROOM.get())
			.m_206416_('n', Tags.Items.NETHER_STARS)
			.m_126127_('m', SSItems.MUSHROOM.get())
			.m_126130_("mmm")
			.m_126130_("mnm")
			.m_126130_("mmm")
			.m_126132_("has_mushroom", m_206406_(SSItems.MUSHROOM.get()))
			.m_176498_(consumer);

		// Each tier surrounds the previous blowgun (the mold for WOOD) with four of its own
		// ingredient; the criterion is named after the previous item's path, so IRON gets
		// has_blowgun_bamboo.
		for(DartTypes dart : DartTypes.values()) {
			ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, dart.m_5456_())
				.m_126127_('b', dart.getPrevTierItem())
				.m_126124_('m', dart.getIngredient())
				.m_126130_(" m ")
				.m_126130_("mbm")
				.m_126130_(" m ")
				.m_126132_("has_"+ForgeRegistries.ITEMS.getKey(dart.getPrevTierItem()).m_135815_(), m_206406_(dart.getPrevTierItem()))
				.m_176498_(consumer);
		}
	}
}
