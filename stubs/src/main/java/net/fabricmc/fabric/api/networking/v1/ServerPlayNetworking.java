// Stand-in for Fabric API's ServerPlayNetworking: a packet's bytes go to the receiving player's client, if it has one.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
	private ServerPlayNetworking() {
	}

	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		if (player.networkHandler.clientSide() != null) {
			ClientPlayNetworking.receive(player.networkHandler.client, channel, new class_2540(buf.bytes()));
		}
	}
}
