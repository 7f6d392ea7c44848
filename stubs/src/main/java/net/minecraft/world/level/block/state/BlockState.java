// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(Block m_60734_) {
	public VoxelShape getShape(BlockGetter level, BlockPos pos) { return m_60734_.getShape(); }

	public FluidState getFluidState() { return m_60734_.getFluidState(); }

	public float getFriction(Level level, BlockPos pos, Entity entity) { return m_60734_.getFriction(); }
}
