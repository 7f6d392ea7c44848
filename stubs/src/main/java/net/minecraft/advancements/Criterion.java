// Stand-in for Minecraft's Criterion.
package net.minecraft.advancements;

/** A trigger and its conditions, as the JSON of an advancement. */
public record Criterion<T>(Object json) {
}
