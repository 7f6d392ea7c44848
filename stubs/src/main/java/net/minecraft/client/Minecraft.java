// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
	/**
	 * Created when the class loads, whereas Minecraft's getter returns the client built at game
	 * start.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();

	public static Minecraft m_91087_() { return INSTANCE; }

	public ItemRenderer m_91291_() { return itemRenderer; }
}
