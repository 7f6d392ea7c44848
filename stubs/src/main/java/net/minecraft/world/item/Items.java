// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;

public class Items {
	public static final Item AIR = register("air");
	public static final Item f_41911_ = register("bamboo");
	public static final Item f_42407_ = register("leather_helmet");
	public static final Item f_42463_ = register("leather_boots");
	public static final Item f_42501_ = register("sugar");

	/**
	 * Default properties for all: armor stacks, with no durability.
	 */
	private static Item register(String id) { return ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item(new Item.Properties())); }
}
