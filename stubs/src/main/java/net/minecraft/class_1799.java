// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	private final class_1792 item;
	public int count;
	public class_2561 customName;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	/** The item, or null for an empty stack. */
	public class_1792 method_7909() {
		// The game returns the air item here instead of null.
		return method_7960() ? null : item;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public class_1799 method_7977(class_2561 name) {
		customName = name;
		return this;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}
}
