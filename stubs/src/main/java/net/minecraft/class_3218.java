// Stand-in for Minecraft's ServerWorld: its saved states, particles sent, and new entities shown to each client.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final class_26 persistentStateManager;
	/** How many particles this world has sent to clients. */
	public int particles;

	public class_3218(MinecraftServer server, class_2487 savedStates) {
		super(false);
		this.server = server;
		this.persistentStateManager = new class_26(savedStates);
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public class_26 method_17983() {
		return persistentStateManager;
	}

	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
			double deltaX, double deltaY, double deltaZ, double speed) {
		particles += count;
		return count;
	}

	/** Adds the entity, and every connected client starts tracking it through its spawn packet. */
	@Override
	public boolean method_8649(class_1297 entity) {
		super.method_8649(entity);
		for (class_3222 player : server.method_3760().method_14571()) {
			if (player.networkHandler.clientSide() != null) {
				entity.method_18002().apply(player.networkHandler.clientSide());
			}
		}
		return true;
	}
}
