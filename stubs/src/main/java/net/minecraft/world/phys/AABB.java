// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.*;

public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public AABB m_82383_(Vec3 by) { return new AABB(minX + by.f_82479_, minY + by.f_82480_, minZ + by.f_82481_, maxX + by.f_82479_, maxY + by.f_82480_, maxZ + by.f_82481_); }

	public AABB m_82400_(double by) { return new AABB(minX - by, minY - by, minZ - by, maxX + by, maxY + by, maxZ + by); }

	public boolean intersects(AABB other) { return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ; }

	public Optional<Vec3> clip(Vec3 from, Vec3 to) { return Optional.ofNullable(clip(this, from, to, new BlockPos(0, 0, 0))).map(HitResult::m_82450_); }

	/**
	 * Where the segment from → to first enters the box moved to pos, and through which face;
	 * null when it does not, or when it starts inside.
	 */
	public static BlockHitResult clip(AABB box, Vec3 from, Vec3 to, BlockPos pos) {
		double[] start = {from.f_82479_ - pos.x(), from.f_82480_ - pos.y(), from.f_82481_ - pos.z()};
		double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
		double[] min = {box.minX, box.minY, box.minZ};
		double[] max = {box.maxX, box.maxY, box.maxZ};
		double enter = 0, exit = 1;
		int axis = -1;
		for (int a = 0; a < 3; a++) {
			if (delta[a] == 0) {
				if (start[a] < min[a] || start[a] > max[a]) return null;
				continue;
			}
			double t1 = (min[a] - start[a]) / delta[a], t2 = (max[a] - start[a]) / delta[a];
			if (Math.min(t1, t2) > enter) {
				enter = Math.min(t1, t2);
				axis = a;
			}
			exit = Math.min(exit, Math.max(t1, t2));
		}
		if (axis < 0 || enter > exit) return null;
		double[] normal = new double[3];
		normal[axis] = -delta[axis];
		return new BlockHitResult(from.add(new Vec3(delta[0], delta[1], delta[2]).m_82490_(enter)),
				Direction.m_122366_(normal[0], normal[1], normal[2]), pos, false);
	}
}
