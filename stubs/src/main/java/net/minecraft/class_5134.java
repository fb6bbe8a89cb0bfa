// Stand-in for Minecraft's EntityAttributes: the one the mod changes.
package net.minecraft;

public final class class_5134 {
	private class_5134() {
	}

	public static final class_1320 field_23719 = new class_1320();
}
