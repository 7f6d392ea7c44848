// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
	public DamageSource m_269396_(LivingEntity mob) { return new DamageSource("sting", mob); }

	/**
	 * Drops the direct entity; Minecraft keeps both.
	 */
	public DamageSource m_269104_(Entity direct, Entity causing) { return new DamageSource("indirectMagic", causing); }
}
