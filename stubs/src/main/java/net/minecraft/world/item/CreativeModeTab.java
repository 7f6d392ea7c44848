// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public record CreativeModeTab(Component getDisplayName, Supplier<ItemStack> icon, List<ResourceLocation> getTabsBefore) {
	public static Builder builder() { return new Builder(); }

	/**
	 * Calls the supplier on every call; Minecraft keeps the first stack it returns.
	 */
	public ItemStack getIconItem() { return icon.get(); }

	public static class Builder {
		private Component title;
		private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
		private List<ResourceLocation> tabsBefore = List.of();

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		@SafeVarargs
		public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
			tabsBefore = Arrays.stream(tabs).map(ResourceKey::location).toList();
			return this;
		}

		public CreativeModeTab m_257652_() { return new CreativeModeTab(title, icon, tabsBefore); }
	}

	public interface Output {
		void accept(ItemStack stack);

		default void m_246601_(Collection<ItemStack> stacks) { stacks.forEach(this::accept); }
	}
}
