// Stand-in for Minecraft's AbstractClientPlayerEntity: a player as a client's world holds it, with the skin of its
// player-list entry or else the default skin.
package net.minecraft;

import java.util.UUID;

public class class_742 extends class_1657 {
	public class_742(class_1937 world, UUID id, String name) {
		super(world, id, name);
	}

	private class_640 entry() {
		class_634 handler = class_310.method_1551().method_1562();
		return handler == null ? null : handler.method_2871(method_5667());
	}

	public class_2960 getSkinTexture() {
		class_640 entry = entry();
		return entry != null ? entry.method_2968() : class_1068.method_4648(method_5667());
	}

	public String getModel() {
		class_640 entry = entry();
		return entry != null ? entry.method_2977() : class_1068.method_4647(method_5667());
	}
}
