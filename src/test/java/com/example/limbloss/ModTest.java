/*
 * Launches the mod once per test class, then before each test deletes the settings file, reloads
 * settings, starts a new server and joins Steve through the client. After each test it disconnects
 * a still-connected client, stops the server and fails the test if any mixin failure was
 * collected. Subclasses move time with tick, spawn mobs with zombie and plant limb masks with
 * setLimbs.
 */
package com.example.limbloss;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.fabricmc.loader.impl.MixinAgent;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** The game's part for each test: the mod loaded once, then a new server with Steve joined through the client. */
abstract class ModTest {
	MinecraftServer server;
	class_3218 world;
	class_310 client;
	class_3222 player;

	@BeforeAll
	static void launch() throws Exception {
		FabricLoaderImpl.launch(Path.of("target", "run"));
	}

	static Path configFile() {
		return FabricLoader.getInstance().getConfigDir().resolve("limbloss.properties");
	}

	@BeforeEach
	void startServer() throws Exception {
		// Without a file Config.load keeps its defaults, so each test starts from them; the reload
		// tests depend on the default bleedEverySeconds of 4.
		Files.deleteIfExists(configFile());
		Config.load();
		// A new save compound gives a new world; restart tests call start with the stopped
		// server's save instead.
		start(new class_2487());
		player = server.method_3760().connect("Steve", "default", client);
	}

	void start(class_2487 save) {
		server = new MinecraftServer(save);
		server.start();
		world = server.method_30002();
		client = class_310.method_1551();
	}

	@AfterEach
	void stopServer() {
		// Some tests disconnect earlier themselves, so disconnect only while a connection exists.
		if (client.method_1562() != null) {
			client.disconnect();
		}
		server.stop();
		// Any failure the mixin agent collected fails whichever test was running.
		assertEquals(List.of(), MixinAgent.FAILURES);
	}

	/**
	 * Runs server and client in step, server first in each tick.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			client.tick();
		}
	}

	class_1308 zombie(class_1299<class_1308> type) {
		class_1308 mob = type.method_5883(world);
		// Places the mob at x 1 before it is added to the world.
		mob.method_5808(1, 0, 0, 0, 0);
		world.method_8649(mob);
		return mob;
	}

	/** Sets the stored masks of a player directly. */
	static void setLimbs(class_3222 who, int limbs, int bleeding) {
		// Writes into the array held for the player, so the change applies at once; the regrowing
		// mask at index 2 is left as it was.
		int[] held = LimbStore.current.get(who.method_5667());
		held[0] = limbs;
		held[1] = bleeding;
	}
}
