// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	private int damage;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() { return isEmpty() ? Items.AIR : item; }

	public boolean isEmpty() { return item == Items.AIR || count <= 0; }

	public int m_41773_() { return damage; }

	public void m_41721_(int damage) { this.damage = Math.max(0, damage); }

	public int m_41776_() { return item.getMaxDamage(); }

	public CompoundTag m_41783_() { return tag; }

	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}

	/** Wears the stack down; when the damage reaches the max, onBroken is told and the stack is used up. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Unlike the real stack, wear lands on either side, on creative players too, and
		// Unbreaking is never rolled.
		if (m_41776_() <= 0) return;
		m_41721_(damage + amount);
		if (damage >= m_41776_()) {
			onBroken.accept(entity);
			count--;
			damage = 0;
		}
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) { if (!isEmpty()) item.m_6883_(this, level, entity, slot, selected); }
}
