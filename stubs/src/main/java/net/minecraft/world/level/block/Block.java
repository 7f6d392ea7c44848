// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block {
	private final VoxelShape shape;
	private final FluidState fluid;
	private final BlockState defaultState = new BlockState(this);

	public Block(boolean solid, boolean water) {
		shape = solid ? VoxelShape.BLOCK : VoxelShape.EMPTY;
		fluid = new FluidState(water);
	}

	public final BlockState m_49966_() { return defaultState; }

	public VoxelShape getShape() { return shape; }

	public FluidState getFluidState() { return fluid; }

	public float getFriction() { return 0.6F; }
}
