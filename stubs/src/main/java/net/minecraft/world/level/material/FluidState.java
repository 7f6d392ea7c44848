// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.shapes.VoxelShape;

public record FluidState(boolean water) {
	public boolean isEmpty() { return !water; }

	public VoxelShape getShape(BlockGetter level, BlockPos pos) { return water ? VoxelShape.BLOCK : VoxelShape.EMPTY; }
}
