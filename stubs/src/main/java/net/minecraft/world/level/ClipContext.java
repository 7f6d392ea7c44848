// Stand-in for Minecraft's ClipContext.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final Fluid fluid;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.fluid = fluid;
	}

	public Vec3 m_45693_() { return to; }

	public Vec3 m_45702_() { return from; }

	/**
	 * The block mode and entity are ignored; every block gives its one shape.
	 */
	public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) { return state.getShape(level, pos); }

	/** A fluid counts only when the fluid mode asks for it. */
	public VoxelShape m_45698_(FluidState state, BlockGetter level, BlockPos pos) { return fluid == Fluid.ANY ? state.getShape(level, pos) : VoxelShape.EMPTY; }

	public enum Block {
		COLLIDER, OUTLINE
	}

	public enum Fluid {
		NONE, ANY
	}
}
