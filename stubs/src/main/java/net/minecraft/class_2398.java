// Stand-in for Minecraft's ParticleTypes: the ones the mod spawns.
package net.minecraft;

public final class class_2398 {
	private class_2398() {
	}

	public static final class_2396<class_2388> field_11217 = new class_2396<>();
	public static final class_2400 field_11207 = new class_2400();
	public static final class_2400 field_11209 = new class_2400();
	public static final class_2400 field_11211 = new class_2400();
	public static final class_2400 field_11220 = new class_2400();
}
