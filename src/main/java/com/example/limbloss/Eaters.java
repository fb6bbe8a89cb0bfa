package com.example.limbloss;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

/**
 * Zombies that are holding a limb or a head stop and eat it. While eating they are
 * slowed and heal; when they finish, the item is gone.
 */
public final class Eaters {
	private Eaters() {
	}

	private record Eating(class_1304 slot, int startTick) {
	}

	/**
	 * Keyed by object identity. An entry is dropped once its mob is dead, removed, no longer on a
	 * class_3218 world, or done eating.
	 */
	private static final Map<class_1308, Eating> EATING = new IdentityHashMap<>();

	private static final class_1304[] SLOTS = {
			class_1304.field_6173, class_1304.field_6171, class_1304.field_6169
	};

	public static boolean isEating(class_1308 mob) {
		return EATING.containsKey(mob);
	}

	/**
	 * Start eating what the zombie holds in the given slot, unless it is already eating.
	 */
	public static void startEating(class_1308 zombie, class_1304 slot) {
		if (!(zombie.method_37908() instanceof class_3218 level) || EATING.containsKey(zombie)) {
			return;
		}
		// startTick uses the same counter as tick(), so elapsed counts server ticks from here. The
		// slow effect below lasts 10 ticks past the eating time, so it still holds on the final
		// tick.
		EATING.put(zombie, new Eating(slot, level.method_8503().method_3780()));
		// Slowed down for as long as it eats.
		zombie.method_6092(new class_1293(class_1294.field_5909,
				Config.ticks(Config.eatSeconds) + 10, 4, false, false, false));
		// Stop its current path as well.
		zombie.method_5942().method_6340();
	}

	private static boolean isTrophy(class_1799 held) {
		return held.method_31574(LimbLoss.SEVERED_ARM) || held.method_31574(LimbLoss.SEVERED_LEG) || held.method_31574(LimbLoss.SEVERED_HEAD);
	}

	public static void tick(MinecraftServer server) {
		int tick = server.method_3780();

		// Once a second, look for zombie-type mobs near players that hold a severed limb
		// or a head.
		if (tick % 20 == 0) {
			for (class_3222 player : server.method_3760().method_14571()) {
				if (!(player.method_37908() instanceof class_3218 level)) {
					continue;
				}
				for (class_1308 zombie : level.method_8390(class_1308.class,
						player.method_5829().method_1014(48), Limbs::isZombieType)) {
					if (EATING.containsKey(zombie) || !zombie.method_5805()) {
						continue;
					}
					// Slots are checked in SLOTS order, and only the first trophy found is eaten.
					for (class_1304 slot : SLOTS) {
						if (isTrophy(zombie.method_6118(slot))) {
							startEating(zombie, slot);
							break;
						}
					}
				}
			}
		}
		if (EATING.isEmpty()) {
			return;
		}
		Iterator<Map.Entry<class_1308, Eating>> iterator = EATING.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<class_1308, Eating> entry = iterator.next();
			class_1308 mob = entry.getKey();
			Eating eating = entry.getValue();
			// A mob that dies or leaves mid-meal keeps whatever it holds.
			if (!mob.method_5805() || mob.method_31481() || !(mob.method_37908() instanceof class_3218 level)) {
				iterator.remove();
				continue;
			}
			int elapsed = tick - eating.startTick();
			// Heals eatHealPerSecond/4 every 5 ticks, which is the full amount each second. With
			// the defaults (5 s, 4 per second) it heals at elapsed 0, 5, …, 100: 21 times 1
			// health.
			if (elapsed % 5 == 0) {
				mob.method_6025((float) (Config.eatHealPerSecond / 4.0));
			}
			if (elapsed % 10 == 0) {
				level.method_43128(null, mob.method_23317(), mob.method_23318(), mob.method_23321(),
						class_3417.field_15109, class_3419.field_15251, 1.2f, 0.7f);
				level.method_14199(Limbs.blood(), mob.method_23317(), mob.method_23320() - 0.35, mob.method_23321(), 6, 0.15, 0.1, 0.15, 0.05);
			}
			// Read on every tick, so a reload changes meals already under way.
			if (elapsed >= Config.ticks(Config.eatSeconds)) {
				// Only remove the item if it is still a severed limb or head.
				if (isTrophy(mob.method_6118(eating.slot()))) {
					mob.method_5673(eating.slot(), class_1799.field_8037);
				}
				level.method_43128(null, mob.method_23317(), mob.method_23318(), mob.method_23321(),
						class_3417.field_15174, class_3419.field_15251, 1.0f, 0.5f);
				iterator.remove();
			}
		}
	}
}
