// Stand-in for Minecraft's PlayerManager: players logging in and respawning, and messages to all.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();

	public class_3324(MinecraftServer server) {
		this.server = server;
	}

	public List<class_3222> method_14571() {
		return players;
	}

	public void method_43514(class_2561 message, boolean overlay) {
		players.forEach(player -> player.method_43502(message, overlay));
	}

	/**
	 * A player logs in, through the given client or none, with the offline-mode UUID for the name. It enters the
	 * overworld, every client lists it (with its skin model, "default" or "slim"), then JOIN fires.
	 */
	public class_3222 connect(String name, String skinModel, class_310 client) {
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		class_3222 player = new class_3222(server.method_30002(), id, name);
		player.skinModel = skinModel;
		player.networkHandler = new class_3244(player, client);
		if (client != null) {
			client.connect(player);
		}
		players.add(player);
		server.method_30002().entities.add(player);
		for (class_3222 other : players) {
			if (other.networkHandler.clientSide() != null) {
				other.networkHandler.clientSide().entries.put(id, new class_640(id, skinModel));
			}
			if (client != null) {
				client.method_1562().entries.put(other.method_5667(), new class_640(other.method_5667(), other.skinModel));
			}
		}
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.networkHandler, null, server);
		return player;
	}

	/** A new player entity takes the old one's place and connection, then AFTER_RESPAWN fires. */
	public class_3222 respawnPlayer(class_3222 oldPlayer, boolean alive) {
		class_3222 player = new class_3222(server.method_30002(), oldPlayer.method_5667(), oldPlayer.method_5477().getString());
		player.skinModel = oldPlayer.skinModel;
		player.networkHandler = oldPlayer.networkHandler;
		player.networkHandler.player = player;
		players.set(players.indexOf(oldPlayer), player);
		server.method_30002().entities.remove(oldPlayer);
		server.method_30002().entities.add(player);
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(oldPlayer, player, alive);
		return player;
	}
}
