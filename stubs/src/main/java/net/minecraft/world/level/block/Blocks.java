// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;

public class Blocks {
	public static final Block AIR = register("air", new Block(false, false));
	public static final Block WATER = register("water", new Block(false, true));
	public static final Block DEAD_BUSH = register("dead_bush", new BushBlock());
	public static final Block f_50074_ = solid("gold_block");
	public static final Block f_50075_ = solid("iron_block");
	public static final Block f_50080_ = solid("obsidian");
	public static final Block f_50090_ = solid("diamond_block");
	public static final Block f_50268_ = solid("emerald_block");
	public static final Block f_50333_ = solid("quartz_block");
	public static final Block f_50375_ = solid("barrier");
	public static final Block f_50493_ = solid("dirt");
	/**
	 * A full solid cube here; the real bamboo stalk is a thin column.
	 */
	public static final Block f_50571_ = solid("bamboo");
	public static final Block f_50705_ = solid("oak_planks");
	public static final Block f_50721_ = solid("netherite_block");
	public static final Block f_152480_ = register("light", new Block(false, false));
	public static final Block f_152490_ = solid("amethyst_block");

	private static Block solid(String id) { return register(id, new Block(true, false)); }

	private static Block register(String id, Block block) { return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block); }
}
