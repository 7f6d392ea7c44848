// Stand-in for Minecraft's ParticleType.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public record ParticleType<T extends ParticleOptions>(ResourceLocation id) {
}
