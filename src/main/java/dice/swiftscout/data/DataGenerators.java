package dice.swiftscout.data;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Hands the mod's providers to the data run: models and names for the client, recipes for the
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
	@SubscribeEvent
	public static void gatherData(GatherDataEvent event) {
		DataGenerator generator = event.getGenerator();
		PackOutput output = generator.getPackOutput();
		// includeClient() gates the model and language providers and includeServer() the recipes,
		// so a run asked for one side only skips the other side's files.
		generator.addProvider(event.includeClient(), new ItemModelDataProvider(output, event.getExistingFileHelper()));
		generator.addProvider(event.includeClient(), new LangDataProviderENUS(output));
		generator.addProvider(event.includeServer(), new RecipeDataProvider(output));
	}
}
