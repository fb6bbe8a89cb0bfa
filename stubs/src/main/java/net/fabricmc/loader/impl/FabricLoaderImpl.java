// Stand-in for Fabric Loader: reads each fabric.mod.json on the class path and starts the mods as the game does.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

public final class FabricLoaderImpl implements FabricLoader {
	public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

	private Path gameDir = Path.of(".");
	private boolean launched;

	private FabricLoaderImpl() {
	}

	@Override
	public Path getConfigDir() {
		// Unlike Fabric Loader, which creates the config folder when it is missing, this stub only
		// resolves the path and never creates the folder.
		return gameDir.resolve("config");
	}

	static List<JsonObject> mods() throws IOException {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(JsonParser.parseReader(reader).getAsJsonObject());
			}
		}
		return mods;
	}

	static List<String> mixinConfigs() throws IOException {
		List<String> configs = new ArrayList<>();
		for (JsonObject mod : mods()) {
			if (mod.has("mixins")) {
				mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
			}
		}
		return configs;
	}

	/**
	 * The game's start in the given run folder: the client comes up, then every "main" entrypoint runs, then every
	 * "client" one. Only the first call in a run does anything.
	 */
	public static synchronized void launch(Path gameDir) throws Exception {
		if (INSTANCE.launched) {
			return;
		}
		if (!MixinAgent.booted) {
			throw new IllegalStateException("Mixin is not running: start Java with -javaagent:<stubs jar>");
		}
		INSTANCE.launched = true;
		INSTANCE.gameDir = gameDir;
		new class_310();
		for (String side : new String[] { "main", "client" }) {
			for (JsonObject mod : mods()) {
				JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has(side)) {
					continue;
				}
				for (JsonElement entry : entrypoints.getAsJsonArray(side)) {
					// Each entry has to be a plain class name string, while Fabric Loader also
					// accepts an object with a value and an adapter.
					Object instance = Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance();
					if (instance instanceof ModInitializer main) {
						main.onInitialize();
					} else {
						((ClientModInitializer) instance).onInitializeClient();
					}
				}
			}
		}
		if (!MixinAgent.FAILURES.isEmpty()) {
			throw new IllegalStateException("A mixin failed to apply", MixinAgent.FAILURES.get(0));
		}
	}
}
