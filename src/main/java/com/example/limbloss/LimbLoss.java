package com.example.limbloss;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A hit from a zombie can take an arm, a leg or your head.
 *
 * Lose an arm and you mine slower. Lose both arms and you cannot break blocks at all.
 * Lose a leg and you walk slowly. Lose both and you crawl.
 */
public class LimbLoss implements ModInitializer {
	public static final String MOD_ID = "limbloss";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/** The three limb items. */
	public static final class_1792 SEVERED_ARM = registerItem("severed_arm", 64);
	public static final class_1792 SEVERED_LEG = registerItem("severed_leg", 64);
	public static final class_1792 SEVERED_HEAD = registerItem("severed_head", 64);
	public static final class_1792 BANDAGE = registerItem("bandage", 16);

	/**
	 * The body a player leaves in the world; see {@link Corpses}.
	 */
	public static final class_1299<CorpseEntity> CORPSE = class_2378.method_10230(
			class_7923.field_41177,
			id("corpse"),
			class_1299.class_1300.method_5903(CorpseEntity::new, class_1311.field_17715)
					.method_17687(1.0f, 0.4f)
					.method_27299(10)
					.method_27300(20)
					.method_19947()
					.method_5905("corpse"));

	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}

	private static class_1792 registerItem(String name, int stackSize) {
		return class_2378.method_10230(
				class_7923.field_41178,
				id(name),
				new class_1792(new class_1792.class_1793().method_7889(stackSize)));
	}

	@Override
	public void onInitialize() {
		Config.load();

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
			entries.method_45421(SEVERED_ARM);
			entries.method_45421(SEVERED_LEG);
			entries.method_45421(SEVERED_HEAD);
			entries.method_45421(BANDAGE);
		});

		// LimbStore.current is null before start and after stop; LimbNet checks for that.
		ServerLifecycleEvents.SERVER_STARTED.register(server -> LimbStore.current = LimbStore.open(server));
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> LimbStore.current = null);

		// When a player joins, send them everyone's limb data and tell everyone about theirs
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			// sendAll first gives the joiner every stored player. broadcast then sends the
			// joiner's own state to everyone, the joiner included. It also creates an all-zero
			// entry for a first-time joiner through LimbStore.get.
			LimbNet.sendAll(handler.method_32311());
			LimbNet.broadcast(handler.method_32311());
		});

		// After respawning from a death, reset the player's limbs and tell every client
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			// A respawn with alive true leaves the limbs as they are.
			if (!alive) {
				Limbs.reset(oldPlayer);
				LimbNet.broadcast(newPlayer);
			}
		});

		// Register the tick logic, which runs every server tick
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Limbs.tick runs for every player before Eaters.tick, within the same server tick.
			for (class_3222 player : server.method_3760().method_14571()) {
				Limbs.tick(player);
			}
			Eaters.tick(server);
		});

		// Bandage
		UseItemCallback.EVENT.register((player, level, hand) -> Limbs.bandageUse(player, hand));

		// Attacking entities and blocks is checked against the player's limbs.
		AttackEntityCallback.EVENT.register((player, level, hand, entity, hit) ->
				Limbs.attackCheck(player));
		AttackBlockCallback.EVENT.register((player, level, hand, pos, direction) ->
				Limbs.attackCheck(player));

		// Using items, blocks and entities is checked against the player's limbs.
		UseItemCallback.EVENT.register((player, level, hand) ->
				Limbs.useItemCheck(player, hand));
		UseBlockCallback.EVENT.register((player, level, hand, hit) ->
				Limbs.useCheck(player, hand));
		UseEntityCallback.EVENT.register((player, level, hand, entity, hit) ->
				Limbs.useCheck(player, hand));

		// A player with no arms cannot break blocks.
		PlayerBlockBreakEvents.BEFORE.register((level, player, pos, state, entity) ->
				!Limbs.noArms(player));

		// /limbloss reload, for operators (permission level 2)
		CommandRegistrationCallback.EVENT.register((dispatcher, reg, env) ->
				dispatcher.register(class_2170.method_9247("limbloss")
								.requires(src -> src.method_9259(2))
								.then(class_2170.method_9247("reload").executes(ctx -> {
									// Only Config is reread; nothing is resent to clients.
									Config.load();
									ctx.getSource().method_9226(() -> class_2561.method_43470("Limb Loss settings reloaded."), false);
									return 1;
								})))
				);
	}
}
