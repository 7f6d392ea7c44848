// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	public static int m_14107_(double value) { return (int) Math.floor(value); }

	/** The angle in degrees brought into [-180, 180). */
	public static float wrapDegrees(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F) wrapped -= 360.0F;
		if (wrapped < -180.0F) wrapped += 360.0F;
		return wrapped;
	}

	/** From one angle toward another by the shorter way round. */
	public static float m_14189_(float delta, float from, float to) { return from + delta * wrapDegrees(to - from); }
}
