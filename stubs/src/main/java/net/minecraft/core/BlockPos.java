// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/**
 * A plain record here; Minecraft's BlockPos is a class built on Vec3i.
 */
public record BlockPos(int x, int y, int z) {
	public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

	public static BlockPos m_274446_(Vec3 position) { return m_274561_(position.f_82479_, position.f_82480_, position.f_82481_); }
}
