// Stand-in for Minecraft's EntityAttributeModifier.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
	public final UUID id;
	private final double value;

	/**
	 * The name and operation are ignored here.
	 */
	public class_1322(UUID id, String name, double value, class_1323 operation) {
		this.id = id;
		this.value = value;
	}

	public double method_6186() {
		return value;
	}

	public enum class_1323 {
		field_6331
	}
}
