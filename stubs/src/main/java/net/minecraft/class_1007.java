// Stand-in for Minecraft's PlayerEntityRenderer: sets the model up, draws it with the player's skin, then the armor.
package net.minecraft;

public class class_1007 extends class_897<class_742> {
	private final class_591<class_742> model;
	private final class_970<class_742, class_572<class_742>> armor = new class_970<>(new class_572<>(new class_630("armor")));

	public class_1007(class_5617.class_5618 context, boolean slim) {
		super(context);
		this.model = new class_591<>(context.method_32167(slim ? class_5602.field_27581 : class_5602.field_27577), slim);
	}

	@Override
	public class_2960 method_3931(class_742 player) {
		return player.getSkinTexture();
	}

	@Override
	public void method_3936(class_742 player, float yaw, float tickDelta, class_4587 pose, class_4597 buffers, int light) {
		method_4218(player);
		model.method_2819(player, 0.0f, 0.0f, player.field_6012 + tickDelta, 0.0f, 0.0f);
		class_4588 buffer = buffers.getBuffer(class_1921.method_23578(method_3931(player)));
		for (class_630 part : model.parts()) {
			part.method_22699(pose, buffer, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);
		}
		armor.render(pose, buffers, light, player);
	}

	/** Every part shows again at the start of a frame. */
	private void method_4218(class_742 player) {
		model.method_2805(true);
	}
}
