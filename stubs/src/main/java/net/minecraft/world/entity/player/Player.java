// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	public Player(Level level) {
		super(EntityType.PLAYER, level);
		baseValues.put(Attributes.f_22279_, 0.1);
		baseValues.put(Attributes.f_22281_, 1.0);
	}

	/**
	 * Fixed at 1.62 here, even when crouching; Minecraft lowers the eyes when crouching.
	 */
	@Override
	public float getEyeHeight() { return 1.62F; }

	public ItemCooldowns m_36335_() { return cooldowns; }

	@Override
	public void m_8119_() {
		super.m_8119_();
		cooldowns.tick();
		for (EquipmentSlot slot : EquipmentSlot.values()) { getItemBySlot(slot).inventoryTick(m_9236_(), this, slot.ordinal(), slot == EquipmentSlot.MAINHAND); }
	}
}
