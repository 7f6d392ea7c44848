// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11913_ = new SoundEvent(new ResourceLocation("entity.generic.explode"));
	public static final SoundEvent f_12473_ = new SoundEvent(new ResourceLocation("entity.snowball.throw"));
	public static final SoundEvent ITEM_BREAK = new SoundEvent(new ResourceLocation("entity.item.break"));
}
