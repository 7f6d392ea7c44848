// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String key;
	private final StringBuilder appended = new StringBuilder();
	private ChatFormatting style = ChatFormatting.WHITE;

	MutableComponent(String key) { this.key = key; }

	public MutableComponent m_130946_(String text) {
		appended.append(text);
		return this;
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		// Keeps only the last format; Minecraft merges each into the style.
		style = format;
		return this;
	}

	public String getKey() { return key; }

	public ChatFormatting getStyle() { return style; }

	@Override
	public String getString() { return key + appended; }
}
