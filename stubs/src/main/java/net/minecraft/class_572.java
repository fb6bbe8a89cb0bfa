// Stand-in for Minecraft's BipedEntityModel.
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> {
	public final class_630 field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397;

	public class_572(class_630 root) {
		// Missing children are created here, where Minecraft's ModelPart throws for an unknown
		// name.
		field_3398 = root.getChild("head");
		field_3394 = root.getChild("hat");
		field_3391 = root.getChild("body");
		field_3401 = root.getChild("right_arm");
		field_27433 = root.getChild("left_arm");
		field_3392 = root.getChild("right_leg");
		field_3397 = root.getChild("left_leg");
	}

	/** Every part the model draws. */
	public List<class_630> parts() {
		return List.of(field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397);
	}

	public void method_2805(boolean visible) {
		for (class_630 part : parts()) {
			part.field_3665 = visible;
		}
	}
}
