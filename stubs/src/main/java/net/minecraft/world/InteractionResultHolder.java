// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(Result getResult, T getObject) {
	public static <T> InteractionResultHolder<T> m_19096_(T object) { return new InteractionResultHolder<>(Result.CONSUME, object); }

	public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(Result.PASS, object); }

	/**
	 * Minecraft's result also has SUCCESS, FAIL and more.
	 */
	public enum Result {
		CONSUME, PASS
	}
}
