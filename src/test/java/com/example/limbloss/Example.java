package com.example.limbloss;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Does the game's part and no more: loads the mod, starts a server, joins one player with the client, lets a
 * zombie hit the player until a limb comes off, runs the server for a few seconds, then prints what the server
 * and the client's cache hold. Run it with: mvn -q -Pexample -DskipTests verify
 */
public final class Example {
	private Example() {
	}

	public static void main(String[] args) throws Exception {
		FabricLoaderImpl.launch(Path.of("target", "example-run"));
		MinecraftServer server = new MinecraftServer(new class_2487());
		server.start();
		class_310 client = class_310.method_1551();
		class_3222 player = server.method_3760().connect("Steve", "default", client);

		class_1308 zombie = class_1299.ZOMBIE.method_5883(server.method_30002());
		zombie.method_5808(1, 0, 0, 0, 0);
		server.method_30002().method_8649(zombie);
		int hits = 0;
		while (Limbs.get(player) == 0) {
			zombie.tryAttack(player);
			hits++;
			// The player is healed between hits so that only a limb can end this.
			player.setHealth(20);
		}
		System.out.println("The zombie hit " + hits + " time(s) before a limb came off.");

		for (int tick = 0; tick < 5 * 20; tick++) {
			server.tick();
			client.tick();
		}
		int[] held = LimbStore.current.get(player.method_5667());
		System.out.println("Server: lost " + limbs(held[0]) + ", bleeding " + limbs(held[1]) + ", regrowing " + limbs(held[2])
				+ ", health " + player.method_6032());
		int[] cached = LimbCache.get(player.method_5667());
		System.out.println("Client cache: lost " + limbs(cached[0]) + ", bleeding " + limbs(cached[1]) + ", regrowing " + limbs(cached[2]));
		server.stop();
	}

	private static String limbs(int mask) {
		List<String> names = new ArrayList<>();
		String[] all = { "left arm", "right arm", "left leg", "right leg", "head" };
		for (int bit = 0; bit < all.length; bit++) {
			if ((mask & 1 << bit) != 0) {
				names.add(all[bit]);
			}
		}
		return names.isEmpty() ? "nothing" : String.join(", ", names);
	}
}
