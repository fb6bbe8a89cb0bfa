// Stand-in for Minecraft's NbtCompound: named values; a missing one reads as 0 or empty.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new HashMap<>();

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public class_2520 method_10566(String key, class_2520 value) {
		values.put(key, value);
		return value;
	}

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public int method_10550(String key) {
		// Only a stored int is read here; the game also converts another stored number, such as a
		// long, to an int.
		return values.get(key) instanceof Integer value ? value : 0;
	}

	public void method_10544(String key, long value) {
		values.put(key, value);
	}

	public long method_10537(String key) {
		return values.get(key) instanceof Long value ? value : 0L;
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Double value ? value : 0.0;
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	public void method_25927(String key, UUID value) {
		values.put(key, value);
	}

	public boolean method_25928(String key) {
		return values.get(key) instanceof UUID;
	}

	public UUID method_25926(String key) {
		return (UUID) values.get(key);
	}

	public class_2487 method_10562(String key) {
		return values.get(key) instanceof class_2487 value ? value : new class_2487();
	}

	/** The list under the key; only compound lists (type 10) are kept here. */
	public class_2499 method_10554(String key, int type) {
		return values.get(key) instanceof class_2499 value ? value : new class_2499();
	}
}
