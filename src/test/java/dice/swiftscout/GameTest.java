/*
 * Drives the mod's items and entities in a server level and checks the outcomes after counted
 * ticks. The fields give each test a player at the origin and a pig along z, and helpers hold an
 * item, use it, tick the level and read tooltips. Assertions then read health, effects, sounds,
 * particles, saved tags and item damage. The host is loaded once for the class, so registries are
 * shared while each level is not.
 */
package dice.swiftscout;

import static dice.swiftscout.LoadingTest.item;
import static org.junit.jupiter.api.Assertions.*;

import dice.swiftscout.dart.DartTypes;
import dice.swiftscout.entity.*;
import dice.swiftscout.port.CommonPort;

import io.netty.buffer.Unpooled;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.Tags;

import org.junit.jupiter.api.*;

/** Jobs 3 to 7 and 10, played in a level: blowguns and darts, mushrooms and their traps, the wearables, the ray trace. */
class GameTest {
	/**
	 * JUnit builds a new instance per test by default, so every test starts with its own level,
	 * player and pig.
	 */
	ServerLevel level = new ServerLevel();
	Player player = spawn(new Player(level), 0, 0, 0);
	/**
	 * The pig stands five blocks along z, which a dart moving 2.5 per tick covers in two ticks.
	 */
	LivingEntity target = spawn(new LivingEntity(EntityType.PIG, level), 0, 1, 5);

	@BeforeAll
	static void load() throws Exception {
		ExampleHost.load();
	}

	/**
	 * Calls m_6034_ with the coordinates, then m_7967_ on the entity's own m_9236_ level, and
	 * returns the entity for chaining.
	 */
	static <T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.m_6034_(x, y, z);
		entity.m_9236_().m_7967_(entity);
		return entity;
	}

	/**
	 * Returns what m_21120_ gives for the main hand; later assertions read that stack.
	 */
	ItemStack hold(String name) {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(name)));
		return player.m_21120_(InteractionHand.MAIN_HAND);
	}

	InteractionResultHolder<ItemStack> use() {
		return player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	<T extends Entity> List<T> all(Class<T> type) {
		// Searches a 100-block cube centred on the origin, so entities beyond 50 on any axis are
		// not found.
		return level.m_6249_(null, new AABB(-50, -50, -50, 50, 50, 50), type::isInstance).stream().map(type::cast).toList();
	}

	void tick(int times) {
		for (int i = 0; i < times; i++) level.tick();
	}

	List<String> tooltip(ItemStack stack) {
		List<Component> tips = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, level, tips, TooltipFlag.NORMAL);
		// Each line reads as text, then style, for example "effect.minecraft.poison: 2.5s WHITE".
		// The cast assumes every line is a MutableComponent.
		return tips.stream().map(t -> t.getString() + " " + ((MutableComponent) t).getStyle()).toList();
	}

	void place(BlockPos pos, Level level, net.minecraft.world.level.block.Block block) {
		level.setBlockAndUpdate(pos, block.m_49966_());
	}

	@Test
	void blowgunShootsADartThatStingsTheTarget() {
		ItemStack gun = hold("blowgun_iron");
		target.f_19802_ = 20;
		assertEquals(InteractionResultHolder.Result.CONSUME, use().getResult());
		DartEntity dart = all(DartEntity.class).get(0);
		// The dart leaves at height 1.37 with z speed 2.5.
		assertEquals(1.37, dart.m_20186_(), 1e-6);
		assertEquals(2.5, dart.m_20184_().f_82481_, 1e-6);
		assertEquals(1, gun.m_41773_());
		assertEquals(List.of(SoundEvents.f_12473_), level.sounds);
		tick(2);
		// 20 health minus 6 and 1 leaves 13 after the second tick.
		assertEquals(20 - 6 - 1, target.getHealth());
		assertEquals("sting", target.getLastDamageSource().getMsgId());
		// The first effect lasts 40 ticks; the second is given with duration 0.
		assertEquals(List.of(40, 0), List.of(target.getEffect(MobEffects.f_19614_).getDuration(), target.getEffect(MobEffects.f_19610_).getDuration()));
		assertTrue(dart.m_213877_());
	}

	@Test
	void blowgunCooldownBreakingRepairAndTooltip() {
		ItemStack gun = hold("blowgun_iron");
		use();
		// Fifteen ticks is still within the cooldown, so the second use plays no sound.
		tick(15);
		use();
		assertEquals(1, level.sounds.size());
		tick(1);
		// The sixteenth tick ends the cooldown. With damage set to 499 through m_41721_, the next
		// use breaks the gun, leaving the stack empty with the break sound.
		gun.m_41721_(499);
		use();
		assertTrue(gun.isEmpty());
		assertTrue(level.sounds.contains(SoundEvents.ITEM_BREAK));
		gun = hold("blowgun_bamboo");
		gun.m_41784_().m_128405_("RepairCost", 3);
		tick(1);
		// One tick in the hand strips the bamboo gun's RepairCost tag.
		assertFalse(gun.m_41784_().m_128441_("RepairCost"));

		Item gold = item("blowgun_gold"), ingot = new Item(new Item.Properties());
		Tags.Items.INGOTS_GOLD.bind(ingot);
		// The gold tier repairs with any item bound to the forge gold-ingot tag, but not with
		// Items.f_41911_, which the bamboo tier accepts.
		assertTrue(gold.m_6832_(gun, new ItemStack(ingot)));
		assertFalse(gold.m_6832_(gun, new ItemStack(Items.f_41911_)));
		assertTrue(gun.m_41720_().m_6832_(gun, new ItemStack(Items.f_41911_)));
		assertFalse(gold.m_8120_(gun));
		// The gold tier's tooltip lists attack damage 7.0 and its two effect lengths, 2.5 s and
		// 0.0 s.
		assertEquals(List.of("attribute.name.generic.attack_damage: 7.0 GOLD", "effect.minecraft.poison: 2.5s WHITE", "effect.minecraft.blindness: 0.0s WHITE"),
				tooltip(new ItemStack(gold)));
	}

	@Test
	void dartRangeBlocksAndMissingShooters() {
		hold("blowgun_iron");
		// A mushroom lies on the dart's path 2.5 blocks out, and the dart is not removed by it.
		spawn(SSEntities.MUSHROOM.get().create(level), 0, 1.2, 2.5);
		target.m_6034_(0, 1, 30);
		use();
		DartEntity dart = all(DartEntity.class).get(0);
		// With the pig 30 blocks away, the dart survives seven ticks and is removed on the eighth.
		tick(7);
		assertFalse(dart.m_213877_());
		tick(1);
		assertTrue(dart.m_213877_());

		// Eight more ticks make sixteen since the shot, past the cooldown.
		tick(8);
		target.m_6034_(0, 1, 5);
		place(new BlockPos(0, 1, 4), level, Blocks.f_50493_);
		use();
		tick(2);
		// A block at z 4 between player and pig removes the dart within two ticks.
		assertTrue(all(DartEntity.class).isEmpty());
		place(new BlockPos(0, 1, 4), level, Blocks.AIR);
		tick(16);
		use();
		// After m_146870_ on the shooter, the shot fired just before leaves the pig at 20.
		player.m_146870_();
		tick(2);
		assertEquals(20, target.getHealth());
	}

	@Test
	void dartKeepsItsTierThroughSavesAndSpawnData() {
		hold("blowgun_iron");
		target.m_6034_(0, 1, 30);
		use();
		DartEntity dart = all(DartEntity.class).get(0);
		tick(3);
		DartEntity copy = SSEntities.DART.get().create(level);
		// The copy is loaded from the dart's saved tag after three ticks of flight and keeps tier
		// and owner.
		copy.load(dart.saveWithoutId(new CompoundTag()));
		assertEquals(DartTypes.IRON, copy.getDart());
		assertSame(player, copy.m_19749_());
		spawn(copy, 0, 1.37, 10);
		// Respawned at z 10, the copy lasts four more ticks and goes on the fifth: three plus five
		// gives the same eight ticks as the range test.
		tick(4);
		assertFalse(copy.m_213877_());
		tick(1);
		assertTrue(copy.m_213877_());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		// Spawn data read into a copy on a client-side level carries the tier as well.
		dart.writeSpawnData(buffer);
		copy = SSEntities.DART.get().create(new Level(true));
		copy.readSpawnData(buffer);
		assertEquals(DartTypes.IRON, copy.getDart());
	}

	void floor() {
		player.m_6034_(0, 1, 0);
		// X rotation 90 has the player look straight down.
		player.setXRot(90);
		// i % 7 - 3 gives x and i / 7 - 3 gives z, each from -3 to 3. So i 0 places (-3, 0, -3)
		// and i 48 places (3, 0, 3).
		for (int i = 0; i < 49; i++) place(new BlockPos(i % 7 - 3, 0, i / 7 - 3), level, Blocks.f_50493_);
	}

	@Test
	void mushroomThrownOnTheFloorTrapsTheTarget() {
		floor();
		target.m_6034_(0, 1, 0.8);
		ItemStack stack = hold("mushroom");
		use();
		MushroomEntity mushroom = all(MushroomEntity.class).get(0);
		// The throw stores the player's UUID as owner, sends the mushroom down at 0.75 per tick,
		// damages the stack by one and lists the item in m_36335_.
		assertEquals(player.m_20148_(), mushroom.getOwner());
		assertEquals(-0.75, mushroom.m_20184_().f_82480_, 1e-6);
		assertEquals(1, stack.m_41773_());
		assertTrue(player.m_36335_().m_41519_(stack.m_41720_()));
		// Ticks until the mushroom is removed, giving up after 100 ticks.
		for (int i = 0; i < 100 && !mushroom.m_213877_(); i++) tick(1);
		assertTrue(mushroom.m_213877_());
		// The pig loses 4.5 health while the thrower, on the same spot, loses none.
		assertEquals(20 - 4.5, target.getHealth(), 1e-6);
		assertEquals(20, player.getHealth());
		assertEquals("indirectMagic", target.getLastDamageSource().getMsgId());
		assertEquals(List.of(1, 2), List.of(target.getEffect(MobEffects.f_19597_).getAmplifier(), target.getEffect(MobEffects.f_19614_).getAmplifier()));
		assertEquals(List.of(SoundEvents.f_12473_, SoundEvents.f_11913_), level.sounds);
		assertEquals(50, level.particles.size());
	}

	@Test
	void mushroomItemsShotsRefillAndRepair() {
		ItemStack stack = hold("mushroom"), magic = new ItemStack(item("magic_mushroom"));
		// With damage 5, a use throws no mushroom.
		stack.m_41721_(5);
		use();
		assertTrue(all(MushroomEntity.class).isEmpty());
		magic.m_41721_(2);
		stack.m_41721_(2);
		player.setItemSlot(EquipmentSlot.OFFHAND, magic);
		// Both stacks start at damage 2 with the magic one in the off hand. After 199 ticks
		// nothing has changed, and on the 200th only the magic one drops to 1.
		tick(199);
		assertEquals(2, magic.m_41773_());
		tick(1);
		assertEquals(List.of(1, 2), List.of(magic.m_41773_(), stack.m_41773_()));
		assertEquals(List.of(true, false), List.of(magic.m_41720_().m_5812_(magic), stack.m_41720_().m_5812_(stack)));
		Item shroom = new Item(new Item.Properties());
		Tags.Items.MUSHROOMS.bind(shroom);
		// Repairs only with items bound to the forge mushroom tag, and gives no experience repair.
		assertTrue(stack.m_41720_().m_6832_(stack, new ItemStack(shroom)));
		assertFalse(stack.m_41720_().m_6832_(stack, new ItemStack(Items.f_42501_)));
		assertEquals(0, stack.m_41720_().getXpRepairRatio(stack));
		assertEquals(List.of("item.swiftscout.description.magic_mushroom GOLD"), tooltip(magic));
	}

	@Test
	void mushroomWaitsExpiresPushesAndTurnsOnTheClient() {
		floor();
		target.m_6034_(0, 1, 30);
		// One mushroom has the player as owner, the other none.
		MushroomEntity waiting = spawn(new MushroomEntity(player), 0, 1, 0), ownerless = spawn(SSEntities.MUSHROOM.get().create(level), 2, 1, 2);
		tick(60);
		// After 60 ticks the owned one rests on the floor, still present, while the ownerless one
		// is gone.
		assertEquals(List.of(true, false, true), List.of(waiting.m_20096_(), waiting.m_213877_(), ownerless.m_213877_()));

		CompoundTag tag = waiting.saveWithoutId(new CompoundTag());
		// From a saved age of 9998, the mushroom is present after one tick and removed after the
		// second; the owner survives the save.
		tag.m_128376_("age", (short) 9998);
		MushroomEntity old = SSEntities.MUSHROOM.get().create(level);
		old.load(tag);
		assertEquals(player.m_20148_(), old.getOwner());
		spawn(old, 0, 30, 0);
		tick(1);
		assertFalse(old.m_213877_());
		tick(1);
		assertTrue(old.m_213877_());

		MushroomEntity pushed = spawn(SSEntities.MUSHROOM.get().create(level), 0, 10, 0);
		spawn(SSEntities.MUSHROOM.get().create(level), 0, 10, 0.6);
		// The mushrooms sit 0.6 apart on z. Moving toward the other at 0.5, this one gains over
		// 0.4 upward speed in one tick.
		pushed.m_20334_(0, 0, 0.5);
		tick(1);
		assertTrue(pushed.m_20184_().f_82480_ > 0.4);

		// On a client-side level, after ten ticks the pig's mushroom reads 15 for m_146908_ and
		// the pig is unharmed.
		Level client = new Level(true);
		LivingEntity near = spawn(new LivingEntity(EntityType.PIG, client), 0, 0, 0);
		MushroomEntity turning = spawn(new MushroomEntity(near), 0, 0, 0);
		place(new BlockPos(0, -1, 0), client, Blocks.f_50493_);
		for (int i = 0; i < 10; i++) client.tick();
		assertEquals(15, turning.m_146908_(), 1e-4);
		assertEquals(20, near.getHealth());
	}

	@Test
	void wornDeathcapAddsToTheDartsDamage() {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item("deathcap")));
		hold("blowgun_iron");
		use();
		tick(2);
		// The worn deathcap takes the pig from 20 to 7: the dart's 6 and 1 plus 7 more.
		assertEquals(20 - 6 - 7, target.getHealth());
	}

	@Test
	void wearablesGiveTheirModifiersInTheirOwnSlot() {
		Item hat = item("scout_hat"), boots = item("mobility_boots");
		assertEquals(List.of(EquipmentSlot.HEAD, EquipmentSlot.HEAD, EquipmentSlot.FEET), List.of(hat.getEquipmentSlot(null), item("deathcap").getEquipmentSlot(null), boots.getEquipmentSlot(null)));
		assertEquals(1, boots.getMaxStackSize());
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(hat));
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(boots));
		// Boots on the feet scale the 0.1 of Attributes.f_22279_ by 1.4; the hat in the main hand
		// adds nothing.
		assertEquals(0.1 * 1.4, player.m_21051_(Attributes.f_22279_).m_22135_(), 1e-6);
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(hat));
		// On the head the hat scales again: 0.1 times 1.4 times 1.1 is 0.154.
		assertEquals(0.1 * 1.4 * 1.1, player.m_21051_(Attributes.f_22279_).m_22135_(), 1e-6);
		assertEquals(1, player.m_21051_(Attributes.f_22281_).m_22135_());
		assertEquals(List.of("item.swiftscout.description.mobility_boots GOLD"), tooltip(new ItemStack(boots)));
	}

	@Test
	void scoutHatHidesTheCrouchingWearerInABush() {
		ItemStack hat = new ItemStack(item("scout_hat"));
		hat.m_41784_().m_128405_("RepairCost", 3);
		player.setItemSlot(EquipmentSlot.OFFHAND, hat);
		player.setShiftKeyDown(true);
		tick(1);
		assertFalse(hat.m_41784_().m_128441_("RepairCost"));
		// Effect f_19609_ needs all three of crouching, standing in a dead bush and holding the
		// hat. Missing any of these, as in the steps above, gives none; with all three it lasts 4
		// ticks.
		assertNull(player.getEffect(MobEffects.f_19609_));
		place(player.m_20183_(), level, Blocks.DEAD_BUSH);
		player.setShiftKeyDown(false);
		tick(1);
		assertNull(player.getEffect(MobEffects.f_19609_));
		player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(item("deathcap")));
		player.setShiftKeyDown(true);
		tick(1);
		assertNull(player.getEffect(MobEffects.f_19609_));
		player.setItemSlot(EquipmentSlot.OFFHAND, hat);
		tick(1);
		assertEquals(4, player.getEffect(MobEffects.f_19609_).getDuration());
	}

	BlockHitResult trace(ClipContext.Fluid fluid) {
		// Traces from the centre of block (0, 0, 0) to z 10.5, using outline shapes and the given
		// fluid mode.
		return CommonPort.rayTraceBlocks(new ClipContext(new Vec3(0.5, 0.5, 0.5), new Vec3(0.5, 0.5, 10.5), ClipContext.Block.OUTLINE, fluid, null), level);
	}

	@Test
	void rayTraceFindsTheNearestBlockOrFluidPastFakeBlocks() {
		BlockHitResult miss = trace(ClipContext.Fluid.ANY);
		// With nothing in the way, the result is a miss reporting the end point at z 10.5 and
		// NORTH.
		assertEquals(List.of(HitResult.Type.MISS, 10.5, Direction.NORTH), List.of(miss.getType(), miss.m_82450_().f_82481_, miss.getDirection()));
		place(new BlockPos(0, 0, 6), level, Blocks.f_50493_);
		place(new BlockPos(0, 0, 2), level, Blocks.f_50375_);
		BlockHitResult block = trace(ClipContext.Fluid.ANY);
		// The trace passes Blocks.f_50375_ at z 2 and hits the near face of the block at z 6, so z
		// reads 6.0.
		assertEquals(List.of(new BlockPos(0, 0, 6), 6.0, Direction.NORTH), List.of(block.m_82425_(), block.m_82450_().f_82481_, block.getDirection()));
		place(new BlockPos(0, 0, 4), level, Blocks.WATER);
		assertEquals(new BlockPos(0, 0, 4), trace(ClipContext.Fluid.ANY).m_82425_());
		// Water at z 4 is hit first when fluids count, and skipped with Fluid.NONE.
		assertEquals(new BlockPos(0, 0, 6), trace(ClipContext.Fluid.NONE).m_82425_());
	}
}
