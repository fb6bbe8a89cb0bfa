// Stand-in for Minecraft's ServerPlayNetworkHandler: a player's connection, to a client or to none.
package net.minecraft;

public class class_3244 {
	public class_3222 player;
	public final class_310 client;

	public class_3244(class_3222 player, class_310 client) {
		this.player = player;
		this.client = client;
	}

	public class_3222 method_32311() {
		return player;
	}

	/** The client's end of the connection, or null when there is no client or it has left. */
	public class_634 clientSide() {
		return client == null ? null : client.method_1562();
	}
}
