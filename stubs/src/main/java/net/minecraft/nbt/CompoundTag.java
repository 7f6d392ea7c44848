// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean m_128441_(String key) { return values.containsKey(key); }

	public void m_128473_(String key) { values.remove(key); }

	public void m_128405_(String key, int value) { values.put(key, value); }

	public void m_128376_(String key, short value) { values.put(key, value); }

	public void m_128362_(String key, UUID value) { values.put(key, value); }

	public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

	public short m_128448_(String key) { return values.get(key) instanceof Number n ? n.shortValue() : 0; }

	public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }

	public UUID m_128342_(String key) { return (UUID) values.get(key); }
}
