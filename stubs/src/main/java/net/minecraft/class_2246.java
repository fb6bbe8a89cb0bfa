// Stand-in for Minecraft's Blocks: the one the mod names.
package net.minecraft;

public final class class_2246 {
	private class_2246() {
	}

	public static final class_2248 field_10002 = new class_2248();
}
