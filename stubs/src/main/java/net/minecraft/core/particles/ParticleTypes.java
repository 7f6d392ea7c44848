// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	/**
	 * Not entered in any registry, unlike Minecraft's built-in particle types.
	 */
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>(new ResourceLocation("block"));
}
