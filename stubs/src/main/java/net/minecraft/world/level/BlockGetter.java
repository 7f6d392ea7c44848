// Stand-in for Minecraft's BlockGetter.
package net.minecraft.world.level;

import java.util.function.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);

	FluidState m_6425_(BlockPos pos);

	/** Blocks here have no interaction shape of their own, so this is the shape's own clip. */
	default BlockHitResult m_45558_(Vec3 from, Vec3 to, BlockPos pos, VoxelShape shape, BlockState state) { return shape.m_83220_(from, to, pos); }

	/**
	 * Visits, in order, each block that the segment from → to crosses, and returns the first
	 * answer that is not null, or onMiss's when there is none.
	 */
	static <T, C> T m_151361_(Vec3 from, Vec3 to, C context, BiFunction<C, BlockPos, T> visit, Function<C, T> onMiss) {
		if (from.m_82557_(to) == 0) return onMiss.apply(context);
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] delta = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
		int[] block = new int[3], step = new int[3];
		double[] next = new double[3], stride = new double[3];
		for (int a = 0; a < 3; a++) {
			block[a] = Mth.m_14107_(start[a]);
			step[a] = (int) Math.signum(delta[a]);
			stride[a] = step[a] == 0 ? Double.MAX_VALUE : step[a] / delta[a];
			double frac = start[a] - block[a];
			next[a] = step[a] == 0 ? Double.MAX_VALUE : stride[a] * (step[a] > 0 ? 1 - frac : frac);
		}
		T result = visit.apply(context, new BlockPos(block[0], block[1], block[2]));
		while (result == null) {
			int a = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			if (next[a] > 1) return onMiss.apply(context);
			block[a] += step[a];
			next[a] += stride[a];
			result = visit.apply(context, new BlockPos(block[0], block[1], block[2]));
		}
		return result;
	}
}
