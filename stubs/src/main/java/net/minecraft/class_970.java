// Stand-in for Minecraft's ArmorFeatureRenderer: each worn piece shows only the parts its slot covers.
package net.minecraft;

public class class_970<T extends class_1309, A extends class_572<T>> {
	private final A model;

	public class_970(A model) {
		this.model = model;
	}

	public void render(class_4587 pose, class_4597 buffers, int light, T entity) {
		for (class_1304 slot : new class_1304[] { class_1304.CHEST, class_1304.LEGS, class_1304.FEET, class_1304.field_6169 }) {
			method_4169(pose, buffers, entity, slot, light, model);
		}
	}

	private void method_4169(class_4587 pose, class_4597 buffers, T entity, class_1304 slot, int light, A model) {
		class_1799 stack = entity.method_6118(slot);
		// Any non-empty stack is drawn, with its item id as texture; Minecraft draws only armor
		// matching the slot, textured by its material.
		if (stack.method_7960()) {
			return;
		}
		method_4170(model, slot);
		class_4588 buffer = buffers.getBuffer(class_1921.method_23578(class_7923.field_41178.method_10221(stack.method_7909())));
		for (class_630 part : model.parts()) {
			part.method_22699(pose, buffer, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	protected void method_4170(A model, class_1304 slot) {
		model.method_2805(false);
		switch (slot) {
			case field_6169 -> model.field_3398.field_3665 = model.field_3394.field_3665 = true;
			case CHEST -> model.field_3391.field_3665 = model.field_3401.field_3665 = model.field_27433.field_3665 = true;
			case LEGS -> model.field_3391.field_3665 = model.field_3392.field_3665 = model.field_3397.field_3665 = true;
			default -> model.field_3392.field_3665 = model.field_3397.field_3665 = true;
		}
	}
}
