// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	public static final MobEffect f_19597_ = new MobEffect(new ResourceLocation("slowness"));
	public static final MobEffect f_19609_ = new MobEffect(new ResourceLocation("invisibility"));
	public static final MobEffect f_19610_ = new MobEffect(new ResourceLocation("blindness"));
	public static final MobEffect f_19614_ = new MobEffect(new ResourceLocation("poison"));
}
