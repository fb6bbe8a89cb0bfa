// Stand-in for Minecraft's StatusEffects: the one the mod gives.
package net.minecraft;

public final class class_1294 {
	private class_1294() {
	}

	public static final class_1291 field_5909 = new class_1291();
}
