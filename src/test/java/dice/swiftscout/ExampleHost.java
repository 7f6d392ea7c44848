/*
 * Loads the mod the way a client would and keeps the results in static fields for the tests.
 * load() reads the mod id from mods.toml and loads every class file under that folder without
 * initializing it. It then constructs the matching @Mod class and subscribes the client-side
 * MOD-bus subscribers. After that it posts a RegisterEvent per registry, a tab-contents event per
 * creative tab and the renderer event, all on MOD_BUS. runData() loads first and reuses the same
 * bus for data generation.
 */
package dice.swiftscout;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Plays Forge's loader for the mod, on the plain stand-in in stubs/, as a client does. With no
 * argument it loads the mod and prints what it registered; with "data DIR" it runs data generation
 * into DIR.
 */
public class ExampleHost {
	public static final IEventBus MOD_BUS = new EventBus();
	/** What each tab was given, by tab id. */
	public static final Map<ResourceLocation, List<ItemStack>> TABS = new LinkedHashMap<>();
	public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
	/**
	 * Set before the work starts, so a load that throws part way is not retried; later calls
	 * return at once.
	 */
	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded) return;
		loaded = true;
		new FMLJavaModLoadingContext(MOD_BUS);
		// The mod's classes are the ones beside its mods.toml.
		Path root = Paths.get(ExampleHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		// Takes the first modId = "word" in the file, so modId = "swiftscout" gives group(1)
		// swiftscout. With no match, group(1) below throws IllegalStateException.
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		modId.find();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (String file : files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class")).toList()) {
				// Drops the six characters of .class and swaps separators for dots, so
				// dice/swiftscout/entity/SSEntities.class becomes
				// dice.swiftscout.entity.SSEntities. Passing false defers static initializers to
				// first use.
				classes.add(Class.forName(file.substring(0, file.length() - 6).replace(root.getFileSystem().getSeparator(), "."), false, ExampleHost.class.getClassLoader()));
			}
		}
		for (Class<?> c : classes) {
			// Needs a public no-argument constructor; a @Mod class with another id is left alone.
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1))) c.getConstructor().newInstance();
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Registering the Class object subscribes its static @SubscribeEvent methods;
			// FORGE-bus subscribers and lists without CLIENT are skipped.
			if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) MOD_BUS.register(c);
		}
		// Iterates a copy taken up front, so handlers may add registries without a
		// ConcurrentModificationException, though an added registry gets no event.
		for (ResourceKey<?> registry : List.copyOf(ForgeRegistry.REGISTRIES.keySet())) MOD_BUS.post(new RegisterEvent(registry));
		// Runs after registration so the tab registry is filled; TABS keeps tabs in the registry's
		// key order.
		for (ResourceLocation tab : ForgeRegistry.of(Registries.f_279569_).getKeys()) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.f_279569_, tab));
			MOD_BUS.post(event);
			TABS.put(tab, event.getEntries());
		}
		MOD_BUS.post(RENDERERS);
	}

	/** Forge's data run: one GatherDataEvent for client and server, then the generator writes into the folder. */
	public static void runData(Path folder) throws Exception {
		load();
		DataGenerator generator = new DataGenerator(new PackOutput(folder));
		MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
		// Runs only the providers the post above collected.
		generator.run();
	}

	public static void main(String[] args) throws Exception {
		// Anything but exactly "data DIR" falls through to loading and printing.
		if (args.length == 2 && args[0].equals("data")) {
			runData(Paths.get(args[1]));
			return;
		}
		load();
		System.out.println("items: " + ForgeRegistries.ITEMS.getKeys().stream().filter(id -> !id.m_135827_().equals("minecraft")).toList());
		System.out.println("entity types: " + ForgeRegistries.ENTITY_TYPES.getKeys());
		TABS.forEach((tab, stacks) -> System.out.println("tab " + tab + ": " + stacks.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_())).toList()));
	}
}
