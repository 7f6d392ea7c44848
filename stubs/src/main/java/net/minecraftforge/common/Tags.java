// Stand-in for Forge's Tags.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.item.Item;

public class Tags {
	public static class Items {
		public static final TagKey<Item> INGOTS_IRON = tag("ingots/iron");
		public static final TagKey<Item> INGOTS_GOLD = tag("ingots/gold");
		public static final TagKey<Item> INGOTS_NETHERITE = tag("ingots/netherite");
		public static final TagKey<Item> GEMS_DIAMOND = tag("gems/diamond");
		public static final TagKey<Item> GEMS_QUARTZ = tag("gems/quartz");
		public static final TagKey<Item> GEMS_EMERALD = tag("gems/emerald");
		public static final TagKey<Item> OBSIDIAN = tag("obsidian");
		public static final TagKey<Item> MUSHROOMS = tag("mushrooms");
		public static final TagKey<Item> FEATHERS = tag("feathers");
		public static final TagKey<Item> DUSTS_GLOWSTONE = tag("dusts/glowstone");
		public static final TagKey<Item> DUSTS_REDSTONE = tag("dusts/redstone");
		public static final TagKey<Item> DUSTS_PRISMARINE = tag("dusts/prismarine");
		public static final TagKey<Item> GLASS = tag("glass");
		public static final TagKey<Item> GUNPOWDER = tag("gunpowder");
		public static final TagKey<Item> NETHER_STARS = tag("nether_stars");

		private static TagKey<Item> tag(String name) { return ItemTags.create(new ResourceLocation("forge", name)); }
	}
}
