package com.example.limbloss;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The limb state seen from the client side: nothing but what the server last sent
 * through {@link LimbNet}.
 */
public final class LimbCache {
	private LimbCache() {
	}

	private static final Map<UUID, int[]> DATA = new HashMap<>();

	/**
	 * Shared by every unknown player, so callers must not write into an array that get returns.
	 */
	private static final int[] NONE = new int[3];

	/** limbs, bleeding, regrow – all zero for a player nothing was received for. */
	public static int[] get(UUID id) {
		return DATA.getOrDefault(id, NONE);
	}

	public static void put(UUID id, int limbs, int bleeding, int regrow) {
		// Each update stores a fresh array rather than changing the old one.
		DATA.put(id, new int[] { limbs, bleeding, regrow });
	}

	public static void clear() {
		DATA.clear();
	}
}
