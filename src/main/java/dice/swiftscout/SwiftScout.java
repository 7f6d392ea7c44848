/*
 * Mod entry point: on construction it takes the mod event bus and registers the creative tabs, the
 * register returned by SSItems.registerItems() and the entity register onto it, so Forge fills
 * them while the mod loads.
 */
package dice.swiftscout;

import dice.swiftscout.entity.SSEntities;
import dice.swiftscout.items.SSItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(SwiftScout.MODID)
public class SwiftScout {

	public static final String MODID = "swiftscout";

	// This method is where you register things in your mod
	public SwiftScout() {
		IEventBus modbus = FMLJavaModLoadingContext.get().getModEventBus();
		SSItems.TABS.register(modbus);

		SSItems.registerItems().register(modbus);
		SSEntities.ENTITIES.register(modbus);
	}
}
