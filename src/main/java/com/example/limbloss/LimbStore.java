package com.example.limbloss;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.server.MinecraftServer;

/**
 * Every limb count lives here and nowhere else.
 *
 * The whole state sits in one saved record on the overworld, so it survives restarts
 * and is only written by the server.
 */
public final class LimbStore extends class_18 {
	/** The live store, set between server start and stop. */
	public static LimbStore current;

	private final Map<UUID, int[]> data = new HashMap<>();
	/**
	 * Not written by method_75, so it is empty again after a restart.
	 */
	public final Map<UUID, Long> regrowStart = new HashMap<>();

	public static LimbStore open(MinecraftServer server) {
		return server.method_30002().method_17983().method_17924(
				LimbStore::load, LimbStore::new, "limbloss");
	}

	public static LimbStore load(class_2487 tag) {
		LimbStore store = new LimbStore();
		class_2499 list = tag.method_10554("players", 10);
		for (int i = 0; i < list.size(); i++) {
			class_2487 entry = list.method_10602(i);
			store.data.put(entry.method_25926("id"), new int[] {
					entry.method_10550("limbs"), entry.method_10550("bleeding"), entry.method_10550("regrow") });
		}
		return store;
	}

	@Override
	public class_2487 method_75(class_2487 tag) {
		class_2499 list = new class_2499();
		for (Map.Entry<UUID, int[]> entry : data.entrySet()) {
			int[] v = entry.getValue();
			// All-zero players are left out. get recreates them as zero, so the loaded state comes
			// out the same.
			if (v[0] == 0 && v[1] == 0 && v[2] == 0) {
				continue; // nothing worth keeping
			}
			class_2487 out = new class_2487();
			out.method_25927("id", entry.getKey());
			out.method_10569("limbs", v[0]);
			out.method_10569("bleeding", v[1]);
			out.method_10569("regrow", v[2]);
			list.add(out);
		}
		tag.method_10566("players", list);
		return tag;
	}

	/** [limbs, bleeding, regrow], created as all zero if missing. */
	public int[] get(UUID id) {
		// Returns the live array; writing into it changes the store directly.
		return data.computeIfAbsent(id, u -> new int[3]);
	}

	public Map<UUID, int[]> all() {
		// The live map. Calling get for a new id while iterating it would throw
		// ConcurrentModificationException.
		return data;
	}

	public void clear(UUID id) {
		data.remove(id);
		regrowStart.remove(id);
		method_80();
	}
}
