// Stand-in for Minecraft's PlayerEntityModel: the biped model with its overlays.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_591<T extends class_1309> extends class_572<T> {
	public final class_630 field_3484, field_3486, field_3482, field_3479, field_3483;

	public class_591(class_630 root, boolean thinArms) {
		super(root);
		field_3484 = root.getChild("left_sleeve");
		field_3486 = root.getChild("right_sleeve");
		field_3482 = root.getChild("left_pants");
		field_3479 = root.getChild("right_pants");
		field_3483 = root.getChild("jacket");
	}

	/** The game animates the model here each frame; the stand-in model holds still. */
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
	}

	@Override
	public List<class_630> parts() {
		List<class_630> parts = new ArrayList<>(super.parts());
		parts.addAll(List.of(field_3484, field_3486, field_3482, field_3479, field_3483));
		return parts;
	}
}
