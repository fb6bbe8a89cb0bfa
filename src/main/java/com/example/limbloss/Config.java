package com.example.limbloss;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * How strong or weak every part of the mod is, read from limbloss.properties in the
 * config directory.
 *
 * The file is rewritten on every load so every setting shows with its comment and
 * default. A missing or unreadable value falls back to its default and is logged, so
 * a broken line never stops the mod starting.
 *
 * Every value is a plain number, where the word "percent" means per hundred. So 30
 * means thirty percent and 100 means every time.
 *
 * Loaded once at startup and again on /limbloss reload.
 */
public final class Config {
	/**
	 * Not for instances: everything here is static.
	 */
	private Config() {
	}

	/** Everything that can be changed, in the order it appears in the file. */
	private static final Map<String, String[]> OPTIONS = new LinkedHashMap<>();
	private static final Properties VALUES = new Properties();

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve("limbloss.properties");
	}

	// Severing
	public static double limbChancePercent;
	public static double headChancePerLostLimbPercent;
	public static double swordZombieLimbMultiplierPercent;
	public static double armorProtectionPercent;
	// Bleeding and regrowing
	public static double bleedDamagePerStump;
	public static double bleedEverySeconds;
	public static double regrowSeconds;
	// What a limb costs
	public static double oneLegSlownessPercent;
	public static double bothLegsSlownessPercent;
	public static double oneLegJumpLossPercent;
	public static double bothLegsJumpLossPercent;
	public static double oneArmMiningLossPercent;
	public static double bothArmsMiningLossPercent;
	// Zombies
	public static double eatSeconds;
	public static double eatHealPerSecond;

	/** (Re)read the settings file; anything missing or broken falls back to its default. */
	public static void load() {
		// Drop the previous read first, so a line deleted since the last load falls back to its
		// default instead of keeping its old value.
		VALUES.clear();
		Path file = file();
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
				VALUES.load(reader);
			} catch (IOException | IllegalArgumentException error) {
				LimbLoss.LOGGER.warn("Could not read {}, using defaults", file, error);
			}
		}
		// Refilled by the num calls below. The rewrite walks OPTIONS, so a setting appears in the
		// file only if num is called for it, and in call order.
		OPTIONS.clear();

		// --- SEVERING -----------------------------------------------------------
		limbChancePercent = num("limbChancePercent", 30,
				"LIMBS: chance (percent) that a zombie hit that lands rips off a limb. 100 = every hit.");
		headChancePerLostLimbPercent = num("headChancePerLostLimbPercent", 4,
				"LIMBS: decapitation chance (percent) for each limb you have already lost. 0 limbs lost = never.");
		swordZombieLimbMultiplierPercent = num("swordZombieLimbMultiplierPercent", 160,
				"LIMBS: a zombie holding a sword rips limbs off this percent as often. 100 = no difference.");
		armorProtectionPercent = num("armorProtectionPercent", 100,
				"LIMBS: how much your armor helps. 100 = full armor makes losing a limb about 10 times rarer. 0 = armor does nothing.");

		// --- BLEEDING AND REGROWING ---------------------------------------------
		bleedDamagePerStump = num("bleedDamagePerStump", 1,
				"BLEEDING: health lost (2 = one heart) per open stump each time you bleed. Never takes your last heart.");
		bleedEverySeconds = num("bleedEverySeconds", 4,
				"BLEEDING: seconds between bleeds.");
		regrowSeconds = num("regrowSeconds", 4,
				"REGROWING: seconds a limb takes to grow back after a golden apple.");

		// --- WHAT A LIMB COSTS ---------------------------------------------------
		oneLegSlownessPercent = num("oneLegSlownessPercent", 45,
				"LEGS: how much slower you walk (percent) with one leg gone.");
		bothLegsSlownessPercent = num("bothLegsSlownessPercent", 60,
				"LEGS: how much slower you crawl (percent) with both legs gone.");
		oneLegJumpLossPercent = num("oneLegJumpLossPercent", 10,
				"LEGS: how much lower you jump (percent) with one leg gone.");
		bothLegsJumpLossPercent = num("bothLegsJumpLossPercent", 100,
				"LEGS: how much lower you jump (percent) with both legs gone. 100 = cannot jump.");
		oneArmMiningLossPercent = num("oneArmMiningLossPercent", 50,
				"ARMS: how much slower you mine (percent) with one arm gone.");
		bothArmsMiningLossPercent = num("bothArmsMiningLossPercent", 90,
				"ARMS: how much slower you mine (percent) with both arms gone.");

		// --- ZOMBIES --------------------------------------------------------------
		eatSeconds = num("eatSeconds", 5,
				"ZOMBIES: seconds a zombie spends eating a limb or head it holds (it is slowed down meanwhile).");
		eatHealPerSecond = num("eatHealPerSecond", 4,
				"ZOMBIES: health a zombie heals each second while eating.");

		// Rewrite the file so every setting is visible and carries its comment.
		StringBuilder out = new StringBuilder();
		out.append("# Limb Loss settings. Change a number, save, then type /limbloss reload in the game.\n");
		out.append("# Delete a line to go back to its default. Chances are percentages (30 = 30%).\n\n");
		for (Map.Entry<String, String[]> option : OPTIONS.entrySet()) {
			// The user's own text is written back, trimmed, even when it failed to parse, so a
			// typo stays visible next to its default. Only absent keys get the default.
			String value = VALUES.getProperty(option.getKey(), option.getValue()[1]).trim();
			out.append("# ").append(option.getValue()[0]).append('\n');
			out.append("# default: ").append(option.getValue()[1]).append('\n');
			out.append(option.getKey()).append('=').append(value).append("\n\n");
		}
		// A write failure is only logged; the values already read stay in effect.
		try {
			// The config directory may not exist yet.
			Files.createDirectories(file.getParent());
			try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
				writer.write(out.toString());
			}
		} catch (IOException error) {
			LimbLoss.LOGGER.warn("Could not write the settings file", error);
		}
	}

	/**
	 * Registers the option for the rewritten file, then returns the parsed value or the fallback.
	 * There is no range check: a negative or over-100 value is used as given.
	 */
	private static double num(String key, double fallback, String comment) {
		// Whole-number defaults are written without a trailing ".0".
		String defaultText = fallback == Math.rint(fallback) ? Long.toString((long) fallback) : Double.toString(fallback);
		// Stored as {comment, default text}; the rewrite reads index 0 and 1. For example 30.0
		// becomes "30" and 2.5 stays "2.5".
		OPTIONS.put(key, new String[] { comment, defaultText });
		String given = VALUES.getProperty(key);
		if (given == null) {
			return fallback;
		}
		try {
			return Double.parseDouble(given.trim());
		} catch (NumberFormatException error) {
			LimbLoss.LOGGER.warn("Setting {} is not a number ({}), using {}", key, given, defaultText);
			return fallback;
		}
	}

	/** Turn a percent setting into the fraction the code uses. */
	public static float fraction(double percent) {
		// 30 gives 0.3f. Nothing is clamped, so 160 gives 1.6f.
		return (float) (percent / 100.0);
	}

	/** A seconds setting as a tick count; never less than one tick. */
	public static int ticks(double seconds) {
		// At 20 ticks a second, 4 s gives 80 and 0.25 s gives 5. 0.01 s rounds to 0 and a negative
		// value comes out below 0; both are raised to 1.
		return Math.max(1, (int) Math.round(seconds * 20.0));
	}
}
