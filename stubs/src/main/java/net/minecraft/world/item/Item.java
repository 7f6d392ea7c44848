// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import com.google.common.collect.*;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	private final int maxStackSize;
	private final int maxDamage;

	public Item(Properties properties) {
		maxStackSize = properties.maxStackSize;
		maxDamage = properties.maxDamage;
	}

	@Override
	public Item m_5456_() { return this; }

	public int getMaxStackSize() { return maxStackSize; }

	public int getMaxDamage() { return maxDamage; }

	public String m_5524_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.m_21120_(hand)); }

	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {
	}

	/**
	 * Always false here; the real Item glows whenever the stack is enchanted.
	 */
	public boolean m_5812_(ItemStack stack) { return false; }

	public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return false; }

	/** An item that does not stack and wears down takes enchantments. */
	public boolean m_8120_(ItemStack stack) { return maxStackSize == 1 && maxDamage > 0; }

	public float getXpRepairRatio(ItemStack stack) { return 2.0F; }

	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return ImmutableMultimap.of(); }

	public EquipmentSlot getEquipmentSlot(ItemStack stack) { return null; }

	public static class Properties {
		private int maxStackSize = 64;
		private int maxDamage;

		public Properties m_41487_(int size) {
			maxStackSize = size;
			return this;
		}

		/**
		 * Sets only the durability here; the real durability setter also caps the stack size at
		 * one.
		 */
		public Properties m_41503_(int damage) {
			maxDamage = damage;
			return this;
		}
	}
}
