// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
	private final List<ItemLike> items;
	private final TagKey<Item> tag;

	private Ingredient(List<ItemLike> items, TagKey<Item> tag) {
		this.items = items;
		this.tag = tag;
	}

	public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }

	public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(List.of(items), null); }

	@Override
	public boolean test(ItemStack stack) {
		// An empty ingredient matches nothing here, where the real one matches the empty stack.
		Item item = stack.m_41720_();
		return tag != null ? tag.contains(item) : items.stream().anyMatch(i -> i.m_5456_() == item);
	}

	/** {"tag": id}, {"item": id}, or a list of such for several items. */
	public Object toJson() {
		if (tag != null) return ImmutableMap.of("tag", tag.location().toString());
		List<?> values = items.stream().map(i -> ImmutableMap.of("item", ForgeRegistries.ITEMS.getKey(i.m_5456_()).toString())).toList();
		return values.size() == 1 ? values.get(0) : values;
	}
}
