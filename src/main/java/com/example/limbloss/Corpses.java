/*
 * Places a body entity at a player's position with the player's id, limb state and an expiry time,
 * logging rather than throwing on failure.
 */
package com.example.limbloss;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Spawning player bodies.
 */
public final class Corpses {
	private Corpses() {
	}

	/**
	 * Leave a body where this player stands, carrying the player's current limb state.
	 */
	public static void spawn(class_3222 player) {
		// Bodies are only spawned in server worlds.
		if (!(player.method_37908() instanceof class_3218 world) || LimbLoss.CORPSE == null) {
			return;
		}
		try {
			CorpseEntity body = LimbLoss.CORPSE.method_5883(world);
			if (body == null) {
				return;
			}
			body.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), 0);
			// The expiry is an absolute world time: at world time 1000 the body expires at 7000.
			body.setup(player.method_5667(), Limbs.get(player), world.method_8510() + CorpseEntity.LIFETIME_TICKS);
			world.method_8649(body);
		} catch (Exception error) {
			LimbLoss.LOGGER.warn("Could not spawn a body for {}", player.method_5477().getString(), error);
		}
	}
}
