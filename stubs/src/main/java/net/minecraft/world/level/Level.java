// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
	public final boolean f_46443_;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private long gameTime;
	public final List<SoundEvent> sounds = new ArrayList<>();

	public Level(boolean isClientSide) { f_46443_ = isClientSide; }

	public boolean m_5776_() { return f_46443_; }

	public long m_46467_() { return gameTime; }

	@Override
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }

	@Override
	public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).getFluidState(); }

	public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }

	/**
	 * Always accepts the entity, even one already present, and never reports failure.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** The live entities whose box meets the given one, but for the one excepted. */
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) { return entities.stream().filter(e -> e != except && !e.m_213877_() && e.m_20191_().intersects(box) && predicate.test(e)).toList(); }

	/**
	 * Only records the sound; nothing is played or sent to players.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

	/** One game tick: the time goes on, then each live entity ticks, and removed ones are dropped. */
	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities)) { if (!entity.m_213877_()) entity.m_8119_(); }
		entities.removeIf(Entity::m_213877_);
	}
}
