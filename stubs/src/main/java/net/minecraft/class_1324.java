// Stand-in for Minecraft's EntityAttributeInstance: a base value and its modifiers by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
	private final double base;
	private final Map<UUID, class_1322> modifiers = new HashMap<>();

	public class_1324(double base) {
		this.base = base;
	}

	public class_1322 method_6199(UUID id) {
		return modifiers.get(id);
	}

	public void method_6200(UUID id) {
		modifiers.remove(id);
	}

	public void method_26835(class_1322 modifier) {
		if (modifiers.putIfAbsent(modifier.id, modifier) != null) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
	}

	/** The base value times (1 + amount) for each MULTIPLY_TOTAL modifier. */
	public double getValue() {
		double value = base;
		for (class_1322 modifier : modifiers.values()) {
			value *= 1.0 + modifier.method_6186();
		}
		return value;
	}
}
