// Stand-in for Minecraft's SoundEvents: the ones the mod plays.
package net.minecraft;

public final class class_3417 {
	private class_3417() {
	}

	/**
	 * These are bare objects with no sound id, unlike the game's registered sound events.
	 */
	public static final class_3414 field_14670 = new class_3414();
	public static final class_3414 field_14709 = new class_3414();
	public static final class_3414 field_14905 = new class_3414();
	public static final class_3414 field_15109 = new class_3414();
	public static final class_3414 field_15115 = new class_3414();
	public static final class_3414 field_15174 = new class_3414();
	public static final class_3414 field_15226 = new class_3414();
	public static final class_3414 field_38068 = new class_3414();
}
