// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.List;

import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;

public record AttributeInstance(double baseValue, List<AttributeModifier> modifiers) {
	/** The base plus the additions, then plus the base multipliers of that sum, then times each total multiplier. */
	public double m_22135_() {
		double added = baseValue + sum(Operation.ADDITION);
		double value = added + added * sum(Operation.MULTIPLY_BASE);
		for (AttributeModifier m : modifiers) {
			if (m.operation() == Operation.MULTIPLY_TOTAL) value *= 1 + m.amount();
		}
		return value;
	}

	private double sum(Operation operation) {
		return modifiers.stream().filter(m -> m.operation() == operation).mapToDouble(AttributeModifier::amount).sum();
	}
}
