package com.example.limbloss;

import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * The limb counts as something the server says and the client believes.
 *
 * Three numbers per player and nothing else: limbs, bleeding and regrow.
 */
public final class LimbNet {
	private LimbNet() {
	}

	public static final class_2960 SYNC = new class_2960(LimbLoss.MOD_ID, "sync");

	/**
	 * Field order is the SYNC format: UUID, then limbs, bleeding, regrow. Whatever reads SYNC must
	 * read them in this order.
	 */
	private static class_2540 pack(UUID id, int[] v) {
		class_2540 buf = PacketByteBufs.create();
		buf.method_10797(id);
		buf.method_10804(v[0]); // limbs
		buf.method_10804(v[1]); // bleeding
		buf.method_10804(v[2]); // regrow
		return buf;
	}

	/** Tell every player the limb state of one player. */
	public static void broadcast(class_3222 owner) {
		LimbStore store = LimbStore.current;
		if (store == null || owner.method_5682() == null) {
			return;
		}
		// store.get adds an all-zero entry when this player has none, so the send always carries
		// three numbers.
		int[] v = store.get(owner.method_5667());
		for (class_3222 to : owner.method_5682().method_3760().method_14571()) {
			ServerPlayNetworking.send(to, SYNC, pack(owner.method_5667(), v));
		}
	}

	/** Send one player the limb state of everybody in the store. */
	public static void sendAll(class_3222 to) {
		LimbStore store = LimbStore.current;
		if (store == null) {
			return;
		}
		for (Map.Entry<UUID, int[]> entry : store.all().entrySet()) {
			ServerPlayNetworking.send(to, SYNC, pack(entry.getKey(), entry.getValue()));
		}
	}
}
