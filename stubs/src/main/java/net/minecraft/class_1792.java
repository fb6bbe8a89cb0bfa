// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
	/** Ticks it takes to eat; 0 for an item that isn't eaten. */
	public final int useTicks;

	public class_1792(class_1793 settings) {
		this.useTicks = settings.useTicks;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public static class class_1793 {
		int useTicks;

		/** The stand-in does not stack items. */
		public class_1793 method_7889(int maxCount) {
			return this;
		}

		/** Stand-in for food settings: eaten over 32 ticks. */
		public class_1793 food() {
			this.useTicks = 32;
			return this;
		}
	}
}
