// Stand-in for Minecraft's ModelPart: a named part that, drawn while visible, tells the buffer its name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_630 {
	public final String name;
	public boolean field_3665 = true;
	public float field_3674;
	private final Map<String, class_630> children = new HashMap<>();

	public class_630(String name) {
		this.name = name;
	}

	public class_630 getChild(String name) {
		return children.computeIfAbsent(name, child -> new class_630(this.name + "/" + child));
	}

	public void method_17138(class_630 other) {
		field_3674 = other.field_3674;
	}

	public void method_41923() {
		field_3674 = 0.0f;
	}

	public void method_22699(class_4587 pose, class_4588 buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (field_3665) {
			buffer.draw(name);
		}
	}
}
