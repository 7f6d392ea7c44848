// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private float health = 20.0F;
	private DamageSource lastDamageSource;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	protected final Map<Attribute, Double> baseValues = new HashMap<>();

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		baseValues.put(Attributes.f_22279_, Attributes.f_22279_.getDefaultValue());
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19802_ > 0) f_19802_--;
	}

	public float getHealth() { return health; }

	public DamageSource getLastDamageSource() { return lastDamageSource; }

	/** Ignored while the invulnerability timer is above 10; else takes the damage and sets the timer to 20. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Any hit is dropped while the timer is above 10, whereas Minecraft still applies how much
		// it exceeds the last hit; health may also fall below zero here with no death.
		if (f_19802_ > 10) return false;
		lastDamageSource = source;
		health -= amount;
		f_19802_ = 20;
		return true;
	}

	public final boolean m_7292_(MobEffectInstance effect) {
		// Replaces any current instance; Minecraft keeps the stronger or longer one.
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

	/** The attribute's value with the modifiers of the items in their equipment slots, or null when it has none. */
	public AttributeInstance m_21051_(Attribute attribute) {
		Double base = baseValues.get(attribute);
		if (base == null) return null;
		List<AttributeModifier> modifiers = new ArrayList<>();
		equipment.forEach((slot, stack) -> modifiers.addAll(stack.m_41720_().getAttributeModifiers(slot, stack).get(attribute)));
		return new AttributeInstance(base, modifiers);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

	private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }

	public ItemStack m_21120_(InteractionHand hand) { return getItemBySlot(slot(hand)); }

	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slot(hand), stack); }

	public void m_21190_(InteractionHand hand) { m_9236_().m_5594_(null, m_20183_(), SoundEvents.ITEM_BREAK, SoundSource.PLAYERS, 0.8F, 0.8F); }
}
