// Stand-in for Minecraft's TrackedData: one key of an entity's data tracker.
package net.minecraft;

public class class_2940<T> {
	public final class_2941<T> handler;

	public class_2940(class_2941<T> handler) {
		this.handler = handler;
	}
}
