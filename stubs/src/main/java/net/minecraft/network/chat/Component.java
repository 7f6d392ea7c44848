// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

	/** The text as shown with no language loaded: the key, then what was appended. */
	String getString();
}
