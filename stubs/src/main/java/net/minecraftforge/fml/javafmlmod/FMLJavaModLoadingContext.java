// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/** The context of the mod being loaded: the host makes it with the mod's bus. */
public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
	private static FMLJavaModLoadingContext current;

	public FMLJavaModLoadingContext {
		// get() returns the last context built, not the current mod's as in Forge.
		current = this;
	}

	public static FMLJavaModLoadingContext get() { return current; }
}
