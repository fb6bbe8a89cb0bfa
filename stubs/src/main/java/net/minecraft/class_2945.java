// Stand-in for Minecraft's DataTracker: an entity's values that the server shares with clients.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_2945 {
	final Map<class_2940<?>, Object> values = new LinkedHashMap<>();

	public class_2945(class_1297 entity) {
	}

	public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
		return new class_2940<>();
	}

	/**
	 * Starting the same key twice overwrites it here; the game throws.
	 */
	public <T> void method_12784(class_2940<T> key, T value) {
		values.put(key, value);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		values.put(key, value);
	}

	public <T> T method_12789(class_2940<T> key) {
		return (T) values.get(key);
	}
}
