/*
 * Checks what ExampleHost left after one load: items, entity types, tier links, the creative tab,
 * generated data and the two entity renderers. Most tests read that shared static state. The data
 * test writes into a fresh temporary folder, and the renderer test reads the draws recorded by the
 * shared item renderer. GameTest imports item() from here.
 */
package dice.swiftscout;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;

import dice.swiftscout.dart.DartTypes;
import dice.swiftscout.entity.*;
import dice.swiftscout.items.SSItems;
import dice.swiftscout.port.CommonPort;

import java.nio.file.*;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 1, 2, 8 and 9: loading, the creative tab, data generation and the renderers. */
class LoadingTest {
	/**
	 * Order matters: registry keys and tab contents are compared with this list as lists.
	 */
	static final List<String> ITEMS = List.of("blowgun_mold", "mushroom", "magic_mushroom", "scout_hat", "deathcap", "mobility_boots", "blowgun_wood",
			"blowgun_bamboo", "blowgun_iron", "blowgun_gold", "blowgun_diamond", "blowgun_obsidian", "blowgun_quartz", "blowgun_emerald", "blowgun_netherite");

	@BeforeAll
	static void load() throws Exception {
		ExampleHost.load();
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(SwiftScout.MODID, name));
	}

	@Test
	void loadingRegistersItemsEntitiesAndTiers() {
		// Keeps keys whose m_135827_ is swiftscout and compares their m_135815_ parts, so an
		// extra, missing or reordered item fails.
		assertEquals(ITEMS, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals("swiftscout")).map(ResourceLocation::m_135815_).toList());
		assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("swiftscout:dart")));
		assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("swiftscout:mushroom")));
		assertSame(item("blowgun_iron"), DartTypes.IRON.m_5456_());
		// The wood tier's previous item is the mold, and iron's is bamboo.
		assertSame(item("blowgun_mold"), DartTypes.WOOD.getPrevTierItem());
		assertSame(item("blowgun_bamboo"), DartTypes.IRON.getPrevTierItem());
	}

	@Test
	void creativeTabHoldsTheModsItemsAfterTheVanillaTabs() {
		assertEquals(ITEMS.stream().map(LoadingTest::item).toList(), ExampleHost.TABS.get(new ResourceLocation("swiftscout:main")).stream().map(ItemStack::m_41720_).toList());
		CreativeModeTab tab = SSItems.MAIN.get();
		assertSame(item("scout_hat"), tab.getIconItem().m_41720_());
		assertEquals("swiftscout.creative_tab.main", tab.getDisplayName().getString());
		// The tab sorts after these four vanilla tabs.
		assertEquals(List.of("colored_blocks", "food_and_drinks", "ingredients", "spawn_eggs"), tab.getTabsBefore().stream().map(ResourceLocation::m_135815_).toList());
		BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256968_);
		ExampleHost.MOD_BUS.post(other);
		// Posted for another tab, the event gains nothing from the mod's listener.
		assertTrue(other.getEntries().isEmpty());
	}

	/** The value at the path of keys in a generated JSON file, as text. */
	static String get(Path dir, String file, String... keys) throws Exception {
		// Each key steps one object deeper. A missing key gives null, which then fails on the next
		// step or on toString.
		JsonElement json = JsonParser.parseString(Files.readString(dir.resolve(file + ".json")));
		for (String key : keys) json = json.getAsJsonObject().get(key);
		// Strips every quote mark, so {"a":"b"} comes back as {a:b}.
		return json.toString().replace("\"", "");
	}

	@Test
	void dataRunWritesModelsNamesAndRecipes(@TempDir Path dir) throws Exception {
		ExampleHost.runData(dir);
		try (var models = Files.list(dir.resolve("assets/swiftscout/models/item")); var recipes = Files.list(dir.resolve("data/swiftscout/recipes"))) {
			assertEquals(List.of(10L, 15L), List.of(models.count(), recipes.count()));
		}
		// The bamboo tier's model inherits the shared blowgun model and uses the bamboo_stalk
		// texture, the name toValidTexture gives below.
		assertEquals("{parent:swiftscout:item/blowgun,textures:{texture:minecraft:block/bamboo_stalk}}", get(dir, "assets/swiftscout/models/item/blowgun_bamboo"));
		assertEquals("minecraft:block/dirt", get(dir, "assets/swiftscout/models/item/blowgun_mold", "textures", "texture"));
		assertEquals("Iron Blowgun", get(dir, "assets/swiftscout/lang/en_us", "item.swiftscout.blowgun_iron"));
		// A tier crafted with an item, and one with a tag.
		assertEquals("{type:minecraft:crafting_shaped,key:{b:{item:swiftscout:blowgun_wood},m:{item:minecraft:bamboo}},pattern:[ m ,mbm, m ],category:equipment,"
				+ "result:{item:swiftscout:blowgun_bamboo}}", get(dir, "data/swiftscout/recipes/blowgun_bamboo"));
		assertEquals("{tag:forge:ingots/iron}", get(dir, "data/swiftscout/recipes/blowgun_iron", "key", "m"));
		assertTrue(get(dir, "data/swiftscout/recipes/scout_hat").startsWith("{type:minecraft:crafting_shapeless,ingredients:[{item:minecraft:leather_helmet},{tag:forge:mushrooms},{tag:forge:mushrooms},{tag:forge:mushrooms},"));
		assertEquals("[{items:[swiftscout:mushroom]}]", get(dir, "data/swiftscout/advancements/recipes/combat/magic_mushroom", "criteria", "has_mushroom", "conditions", "items"));
	}

	@Test
	void displayNamesAndTextureNames() {
		// Words split on underscores are capitalized with the rest lowered. So scout_HAT gives
		// Scout Hat, and the empty word in a__b leaves two spaces.
		assertEquals("Scout Hat", CommonPort.toDisplayString("scout_HAT"));
		assertEquals("A  B", CommonPort.toDisplayString("a__b"));
		// toValidTexture maps bamboo to bamboo_stalk and quartz_block to quartz_block_top, and
		// keeps stripped_bamboo_block as it is.
		assertEquals(List.of("bamboo_stalk", "stripped_bamboo_block", "oak_log", "quartz_block_top", "quartz_block_bottom", "red_sandstone_top"),
				List.of("bamboo", "stripped_bamboo_block", "oak_wood", "quartz_block", "smooth_quartz", "smooth_red_sandstone").stream().map(CommonPort::toValidTexture).toList());
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
		// Builds the provider registered for the type during load, with an empty context.
		return ((EntityRendererProvider<T>) ExampleHost.RENDERERS.getRenderers().get(type)).create(new EntityRendererProvider.Context());
	}

	@Test
	void renderersDrawTheItemModels() {
		Player player = new Player(new Level(true));
		List<ItemRenderer.Draw> draws = Minecraft.m_91087_().m_91291_().draws;
		EntityRenderer<DartEntity> darts = renderer(SSEntities.DART.get());
		PoseStack pose = new PoseStack();
		DartEntity iron = new DartEntity(player, DartTypes.IRON);
		iron.m_146922_(90);
		iron.f_19859_ = 70;
		iron.setXRot(20);
		iron.f_19860_ = 10;
		// Partial tick 0.5 blends 70 and 90 into yaw 80, and 10 and 20 into 15. That appears as x
		// rotation -15, after a 0.175 scale.
		darts.m_7392_(iron, 0, 0.5f, pose, null, 15);
		darts.m_7392_(new DartEntity(player, DartTypes.IRON), 0, 0, pose, null, 15);
		darts.m_7392_(new DartEntity(player, DartTypes.WOOD), 0, 0, pose, null, 15);
		MushroomEntity mushroom = new MushroomEntity(player);
		mushroom.m_146922_(40);
		mushroom.setXRot(30);
		// Partial tick 1 takes the current yaw 40 and x rotation 30, with a 0.7 scale.
		renderer(SSEntities.MUSHROOM.get()).m_7392_(mushroom, 0, 1, pose, null, 15);

		assertEquals(List.of(item("blowgun_iron"), item("blowgun_iron"), item("blowgun_wood"), item("mushroom")), draws.stream().map(d -> d.stack().m_41720_()).toList());
		// Both iron darts draw the very same ItemStack object.
		assertSame(draws.get(0).stack(), draws.get(1).stack());
		assertEquals(ItemDisplayContext.HEAD, draws.get(0).context());
		assertTrue(new Matrix4f().scale(0.175f).rotateY((float) Math.toRadians(80)).rotateX((float) Math.toRadians(-15)).equals(draws.get(0).pose(), 1e-5f));
		assertTrue(new Matrix4f().scale(0.7f).rotateY((float) Math.toRadians(40)).rotateX((float) Math.toRadians(30)).equals(draws.get(3).pose(), 1e-5f));
		// Every push made while rendering was popped.
		assertTrue(pose.clear());
		assertNull(darts.m_5478_(iron));
	}
}
