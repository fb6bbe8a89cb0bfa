// Stand-in for Minecraft's HeldItemRenderer: first person, each hand and what it holds.
package net.minecraft;

public class class_759 {
	/** Both hands, as the game draws them each frame. */
	public void renderItem(float tickDelta, class_4587 pose, class_4597 buffers, class_742 player, int light) {
		for (class_1268 hand : class_1268.values()) {
			method_3228(player, tickDelta, 0.0f, hand, 0.0f, player.method_5998(hand), 0.0f, pose, buffers, light);
		}
	}

	private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress,
			class_1799 item, float equipProgress, class_4587 pose, class_4597 buffers, int light) {
		class_4588 buffer = buffers.getBuffer(class_1921.method_23578(player.getSkinTexture()));
		buffer.draw(hand + (item.method_7960() ? "" : " " + class_7923.field_41178.method_10221(item.method_7909())));
	}
}
