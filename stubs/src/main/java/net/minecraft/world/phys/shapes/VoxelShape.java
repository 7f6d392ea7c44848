// Stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.*;

public class VoxelShape {
	public static final VoxelShape BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
	public static final VoxelShape EMPTY = new VoxelShape(null);
	private final AABB box;

	private VoxelShape(AABB box) { this.box = box; }

	public boolean isEmpty() { return box == null; }

	public BlockHitResult m_83220_(Vec3 from, Vec3 to, BlockPos pos) { return box == null ? null : AABB.clip(box, from, to, pos); }
}
