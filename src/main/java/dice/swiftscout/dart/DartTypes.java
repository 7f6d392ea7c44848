package dice.swiftscout.dart;

import dice.swiftscout.SwiftScout;
import dice.swiftscout.items.SSItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Defines the blowgun tiers in upgrade order, each with its crafting ingredient, the block whose
 * texture its item model borrows, and its combat stats. The enum also serves as an ItemLike: each
 * constant looks up, once and lazily, the registered item named blowgun_ plus its lowercase name,
 * so items must be registered before the first lookup. Constant order matters, because
 * getPrevTierItem walks back one ordinal to find the tier a blowgun is crafted from, and
 * DartEntity saves and sends the tier as its ordinal.
 */
public enum DartTypes implements ItemLike {
	/**
	 * Arguments in order: ingredient, texture block, durability, range in ticks, damage, cd,
	 * poison ticks, blindness ticks.
	 */
	WOOD(Ingredient.m_204132_(ItemTags.f_13168_), Blocks.f_50705_,20,10,4f,20,0,0),
	BAMBOO(Ingredient.m_43929_(Items.f_41911_), Blocks.f_50571_,60,14,6f,18,0,0),
	IRON(Ingredient.m_204132_(Tags.Items.INGOTS_IRON), Blocks.f_50075_,500,8,6f,16,40,0),
	GOLD(Ingredient.m_204132_(Tags.Items.INGOTS_GOLD), Blocks.f_50074_,150,10,7f,14,50,0),
	DIAMOND(Ingredient.m_204132_(Tags.Items.GEMS_DIAMOND), Blocks.f_50090_,1500,12,8f,12,60,20),
	OBSIDIAN(Ingredient.m_204132_(Tags.Items.OBSIDIAN), Blocks.f_50080_,400,14,9f,10,70,30),
	QUARTZ(Ingredient.m_204132_(Tags.Items.GEMS_QUARTZ), Blocks.f_50333_,700,16,10f,8,80,40),
	EMERALD(Ingredient.m_204132_(Tags.Items.GEMS_EMERALD), Blocks.f_50268_,1250,18,11f,6,90,50),
	NETHERITE(Ingredient.m_204132_(Tags.Items.INGOTS_NETHERITE), Blocks.f_50721_,2000,20,12f,4,100,60);
	
	private final Ingredient ingredient;
	private final Block texture;
	private final int durability;
	/**
	 * Dart lifetime in ticks: DartEntity counts its ticks and discards itself once the count
	 * reaches this value.
	 */
	private final int range;
	private final float damage;
	private final int cd;
	private final int poisonDuration;
	private final int blindDuration;
	/**
	 * Resolved on the first call to m_5456_ and cached after that; for IRON the lookup is
	 * swiftscout:blowgun_iron.
	 */
	private final Lazy<Item> item = Lazy.of(() -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(SwiftScout.MODID, "blowgun_"+name().toLowerCase())));
	
	DartTypes(Ingredient ingredient, Block texture, int durability, int range, float damage, int cd, int poisonDuration, int blindDuration) {
		this.ingredient = ingredient;
		this.texture = texture;
		this.durability = durability;
		this.range = range;
		this.damage = damage;
		this.cd = cd;
		this.poisonDuration = poisonDuration;
		this.blindDuration = blindDuration;
	}
	
	public Ingredient getIngredient() {
		return ingredient;
	}
	
	public Block getTexture() {
		return texture;
	}
	
	public int getDurability() {
		return durability;
	}
	
	public int getRange() {
		return range;
	}
	
	public float getDamage() {
		return damage;
	}
	
	public int getCd() {
		return cd;
	}
	
	public int getPoisonDuration() {
		return poisonDuration;
	}
	
	public int getBlindDuration() {
		return blindDuration;
	}
	
	/**
	 * WOOD (ordinal 0) falls back to the blowgun mold, and each later tier returns the blowgun of
	 * the constant just before it, so GOLD returns the IRON blowgun.
	 */
	public Item getPrevTierItem() {
		int i = ordinal();
		if(i<=0) return SSItems.BLOWGUN_MOLD.get();
		else return values()[i-1].m_5456_();
	}

	@Override
	public Item m_5456_() {
		return item.get();
	}
}
