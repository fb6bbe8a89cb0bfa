/*
 * Drives the server side of the mod one behaviour per test: the reload command and settings file,
 * registration, bites and decapitation, bleeding, bandages, golden-apple regrowth, what missing
 * arms and legs prevent, corpses, zombies eating severed limbs, and saved limb data. Tests set
 * Config fields directly to force an outcome, such as a 100 percent limb chance so one bite surely
 * takes a limb, and use setLimbs to plant masks without a bite. Time moves only through tick, at
 * 20 ticks a second.
 */
package com.example.limbloss;

import static com.example.limbloss.Limbs.LEFT_ARM;
import static com.example.limbloss.Limbs.LEFT_LEG;
import static com.example.limbloss.Limbs.RIGHT_ARM;
import static com.example.limbloss.Limbs.RIGHT_LEG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4050;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class ServerJobsTest extends ModTest {
	/**
	 * Heals to full after every attack so no hit can kill, then returns the number of lost limbs
	 * as the count of set bits in the mask.
	 */
	private int hits(class_1308 zombie, int times) {
		for (int i = 0; i < times; i++) {
			zombie.tryAttack(player);
			player.setHealth(20);
		}
		return Integer.bitCount(Limbs.get(player));
	}

	private List<CorpseEntity> corpses() {
		return world.entities.stream().filter(CorpseEntity.class::isInstance).map(CorpseEntity.class::cast).toList();
	}

	@Test
	void reloadRereadsTheSettingsFileAndRewritesIt() throws Exception {
		// The chance value is not a number, so reload should warn and fall back to 30, while the
		// valid bleed value 2 is taken.
		Files.writeString(configFile(), "limbChancePercent=lots\nbleedEverySeconds=2\n");
		// Permission level 2, which reload needs, as the next test shows.
		class_2168 operator = new class_2168(2);
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Captures standard error to read the warning; the finally restores it even if the command
		// throws.
		System.setErr(new PrintStream(log, true));
		try {
			// The command gives 1 here and 0 for the refused source in the next test.
			assertEquals(1, server.runCommand(operator, "limbloss reload"));
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("Setting limbChancePercent is not a number (lots), using 30"), log.toString());
		assertEquals(List.of("Limb Loss settings reloaded."), operator.messages);
		assertEquals(30, Config.limbChancePercent);
		assertEquals(2, Config.bleedEverySeconds);
		// regrowSeconds was absent from the file, so it keeps its default of 4.
		assertEquals(4, Config.regrowSeconds);
		String file = Files.readString(configFile());
		// The invalid text is written back as it was, not replaced by the default.
		assertTrue(file.contains("\nlimbChancePercent=lots\n"), file);
		// A setting missing from the file is written with its default line above it.
		assertTrue(file.contains("# default: 4\nregrowSeconds=4\n"), file);
		assertEquals(15, file.lines().filter(line -> line.startsWith("# default: ")).count());
	}

	@Test
	void reloadNeedsPermissionLevelTwo() throws Exception {
		// A level 1 source fails the requirement, so the result is 0, the file's 2 is never read
		// and the default 4 stays.
		Files.writeString(configFile(), "bleedEverySeconds=2\n");
		class_2168 source = new class_2168(1);
		assertEquals(0, server.runCommand(source, "limbloss reload"));
		assertEquals(4, Config.bleedEverySeconds);
		assertFalse(source.messages.contains("Limb Loss settings reloaded."));
	}

	@Test
	void itemsAndCorpseAreRegisteredAndListed() {
		assertEquals(new class_2960("limbloss", "corpse"), class_7923.field_41177.method_10221(LimbLoss.CORPSE));
		// The field_41062 group must list exactly these four items, in this order.
		assertEquals(List.of("limbloss:severed_arm", "limbloss:severed_leg", "limbloss:severed_head", "limbloss:bandage"),
				class_7706.displayStacks(class_7706.field_41062).stream()
						.map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).toString()).toList());
	}

	@Test
	void zombieBiteTakesALimbThatTheZombieEats() {
		Config.limbChancePercent = 100;
		class_1308 zombie = zombie(class_1299.ZOMBIE);
		zombie.tryAttack(player);
		int lost = Limbs.get(player);
		// One bite takes exactly one limb.
		assertEquals(1, Integer.bitCount(lost));
		// A freshly lost limb is bleeding.
		assertEquals(lost, Limbs.bleeding(player));
		// The zombie holds the severed part in field_6173, named after the player and the kind of
		// limb.
		assertEquals(Limbs.isArm(lost) ? "Steve's Arm" : "Steve's Leg", zombie.method_6118(class_1304.field_6173).customName.getString());
		assertTrue(Eaters.isEating(zombie));
		assertTrue(player.messages.get(0).contains("was ripped off"), player.messages.toString());
	}

	@Test
	void biteChanceFollowsArmorAndSword() {
		Config.limbChancePercent = 100;
		// With armor 20 and protection at 110 percent, twenty hits at a 100 percent chance take
		// nothing.
		Config.armorProtectionPercent = 110;
		player.armor = 20;
		assertEquals(0, hits(zombie(class_1299.ZOMBIE), 20));
		player.armor = 0;
		// A multiplier of 0 zeroes the chance for a zombie holding a sword.
		Config.swordZombieLimbMultiplierPercent = 0;
		class_1308 swordZombie = zombie(class_1299.ZOMBIE);
		swordZombie.method_5673(class_1304.field_6173, new class_1799(class_1802.IRON_SWORD));
		assertEquals(0, hits(swordZombie, 20));
		// 50 percent doubled by the 200 percent multiplier gives 100, so a single hit is sure to
		// take a limb.
		Config.limbChancePercent = 50;
		Config.swordZombieLimbMultiplierPercent = 200;
		assertEquals(1, hits(swordZombie, 1));
		// With field_6173 already holding the sword, the zombie's field_6169 slot is no longer
		// empty after the bite.
		assertFalse(swordZombie.method_6118(class_1304.field_6169).method_7960());
	}

	@Test
	void onlyAcceptedZombieMobAttacksOnUnprotectedPlayersBite() {
		Config.limbChancePercent = 100;
		// Head chance 0 rules out decapitation, so each accepted bite adds exactly one limb.
		Config.headChancePerLostLimbPercent = 0;
		class_1308 zombie = zombie(class_1299.ZOMBIE);
		// A skeleton is not one of the zombie kinds, so its attack takes nothing.
		zombie(class_1299.SKELETON).tryAttack(player);
		// A generic damage type with the zombie as attacker is not a mob attack, so it takes
		// nothing.
		player.method_5643(new class_1282(class_8111.GENERIC, zombie), 1);
		player.method_5643(world.method_48963().mobAttack(zombie), 0);
		// Creative, spectator and blocking each stop a bite; each flag is on for one attack only.
		for (Consumer<Boolean> flag : List.<Consumer<Boolean>>of(on -> player.creative = on, on -> player.spectator = on, on -> player.blocking = on)) {
			flag.accept(true);
			zombie.tryAttack(player);
			flag.accept(false);
		}
		assertEquals(0, Limbs.get(player));
		// Each of the four zombie kinds takes one limb, so the mask ends as the four low bits,
		// both arms and both legs, 0b1111.
		for (class_1299<class_1308> type : List.of(class_1299.ZOMBIE, class_1299.HUSK, class_1299.DROWNED, class_1299.ZOMBIE_VILLAGER)) {
			player.setHealth(20);
			zombie(type).tryAttack(player);
		}
		assertEquals(0b1111, Limbs.get(player));
	}

	@Test
	void decapitationKillsAndTellsEveryone() {
		class_3222 alex = server.method_3760().connect("Alex", "default", null);
		// One lost limb gives the per-lost-limb head chance something to scale; with limb chance 0
		// and head chance 100, the bite can only take the head.
		setLimbs(player, LEFT_ARM, 0);
		Config.limbChancePercent = 0;
		Config.headChancePerLostLimbPercent = 100;
		class_1308 zombie = zombie(class_1299.ZOMBIE);
		zombie.tryAttack(player);
		assertEquals("Steve's Head", zombie.method_6118(class_1304.field_6173).customName.getString());
		// The death message reaches other players too.
		assertTrue(alex.messages.contains("Steve was decapitated by a Zombie"), alex.messages.toString());
		assertEquals(LEFT_ARM | Limbs.HEAD, Limbs.get(player));
		assertFalse(player.method_5805());
		// The corpse keeps the mask as it was at death, head included.
		assertEquals(LEFT_ARM | Limbs.HEAD, corpses().get(0).getLimbs());
	}

	@Test
	void bleedingCostsHealthButNeverTheLastHeart() {
		setLimbs(player, LEFT_ARM | RIGHT_LEG, LEFT_ARM | RIGHT_LEG);
		// 80 ticks are four seconds, one interval at the default bleedEverySeconds of 4, and cost
		// 2 health with these two stumps.
		tick(80);
		assertEquals(18, player.method_6032());
		// From 2.5 bleeding stops at 2, one heart, and it stays there through another interval.
		player.setHealth(2.5f);
		tick(80);
		assertEquals(2, player.method_6032());
		tick(80);
		assertEquals(2, player.method_6032());
		player.setHealth(20);
		// Creative players do not bleed.
		player.creative = true;
		tick(80);
		assertEquals(20, player.method_6032());
		player.creative = false;
		// Regrowing stumps stop costing health though the bleeding mask still lists them.
		LimbStore.current.get(player.method_5667())[2] = LEFT_ARM | RIGHT_LEG;
		tick(80);
		assertEquals(20, player.method_6032());
	}

	@Test
	void bandageStopsTheFirstBleedingStump() {
		class_1799 bandages = new class_1799(LimbLoss.BANDAGE, 3);
		player.method_6122(class_1268.field_5808, bandages);
		// Both legs bleed, yet one use must bandage only one.
		setLimbs(player, LEFT_LEG | RIGHT_LEG, LEFT_LEG | RIGHT_LEG);
		assertEquals(class_1269.SUCCESS, player.useItem(class_1268.field_5808));
		// The left leg is treated first, the lower bit of the two.
		assertEquals(RIGHT_LEG, Limbs.bleeding(player));
		assertEquals(2, bandages.count);
		assertTrue(player.messages.contains("You bandaged your left leg. The bleeding stops."), player.messages.toString());
		// In creative the use stops the right leg's bleeding without using up a bandage.
		player.creative = true;
		player.useItem(class_1268.field_5808);
		assertEquals(0, Limbs.bleeding(player));
		assertEquals(2, bandages.count);
		player.creative = false;
		// With nothing bleeding the use consumes nothing.
		player.useItem(class_1268.field_5808);
		assertEquals(2, bandages.count);
		setLimbs(player, RIGHT_ARM, RIGHT_ARM);
		// With RIGHT_ARM gone the field_5808 hand's use fails, as in the arm test below, so the
		// arm keeps bleeding.
		assertEquals(class_1269.field_5814, player.useItem(class_1268.field_5808));
		assertEquals(RIGHT_ARM, Limbs.bleeding(player));
	}

	@Test
	void goldenAppleRegrowsOneMissingLimb() {
		setLimbs(player, LEFT_ARM | LEFT_LEG, LEFT_ARM | LEFT_LEG);
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.GOLDEN_APPLE, 2));
		player.useItem(class_1268.field_5808);
		// 32 ticks let the eating finish; the next test shows an unfinished apple does nothing.
		tick(32);
		int growing = Limbs.regrowing(player);
		// Exactly one of the two missing limbs regrows, and no other bit is set.
		assertEquals(1, Integer.bitCount(growing & (LEFT_ARM | LEFT_LEG)));
		assertEquals(growing, growing & (LEFT_ARM | LEFT_LEG));
		// A regrowing limb no longer counts as actively bleeding.
		assertEquals(0, Limbs.activeBleeding(player) & growing);
		// Another 80 ticks, past the default regrowSeconds of 4, finish the regrowth: the limb
		// leaves the lost and bleeding masks and the regrowing mask empties.
		tick(80);
		assertEquals((LEFT_ARM | LEFT_LEG) & ~growing, Limbs.get(player));
		assertEquals((LEFT_ARM | LEFT_LEG) & ~growing, Limbs.bleeding(player));
		assertEquals(0, Limbs.regrowing(player));
	}

	@Test
	void onlyAFinishedAppleRegrowsAndTheEnchantedOneRegrowsAll() {
		setLimbs(player, LEFT_ARM, 0);
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.GOLDEN_APPLE, 2));
		player.useItem(class_1268.field_5808);
		tick(10);
		// Stopped after 10 ticks, the eating never finishes and starts nothing.
		player.stopUsingItem();
		tick(40);
		assertEquals(0, Limbs.regrowing(player));
		// With nothing lost a finished apple starts no regrowth and sends no message.
		setLimbs(player, 0, 0);
		player.useItem(class_1268.field_5808);
		tick(40);
		assertEquals(0, Limbs.regrowing(player));
		assertFalse(player.messages.contains("Your flesh begins to knit back together..."));
		setLimbs(player, LEFT_ARM | RIGHT_LEG, 0);
		// The enchanted apple starts regrowing every lost limb at once.
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.ENCHANTED_GOLDEN_APPLE));
		player.useItem(class_1268.field_5808);
		tick(32);
		assertEquals(LEFT_ARM | RIGHT_LEG, Limbs.regrowing(player));
	}

	@Test
	void missingArmsDropItemsFailUsesAndSlowMining() {
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.IRON_SWORD));
		// Losing the right arm empties the field_5808 hand within a tick, dropping its sword as an
		// item with a pickup delay of 100.
		setLimbs(player, RIGHT_ARM, 0);
		tick(1);
		assertTrue(player.method_5998(class_1268.field_5808).method_7960());
		class_1542 dropped = world.entities.stream().filter(class_1542.class::isInstance).map(class_1542.class::cast).findFirst().orElseThrow();
		assertSame(class_1802.IRON_SWORD, dropped.stack.method_7909());
		assertEquals(100, dropped.pickupDelay);
		// A golden apple in the same hand is kept, unlike the sword.
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.GOLDEN_APPLE));
		tick(1);
		assertSame(class_1802.GOLDEN_APPLE, player.method_5998(class_1268.field_5808).method_7909());
		player.method_6122(class_1268.field_5808, new class_1799(LimbLoss.BANDAGE));
		// Item, block and entity uses with that hand all return field_5814.
		assertEquals(class_1269.field_5814, player.useItem(class_1268.field_5808));
		assertEquals(class_1269.field_5814, player.useBlock(class_1268.field_5808));
		assertEquals(class_1269.field_5814, player.useEntity(zombie(class_1299.ZOMBIE), class_1268.field_5808));
		// The other hand's block use and an attack still get field_5811 while one arm remains.
		assertEquals(class_1269.field_5811, player.useBlock(class_1268.OFF_HAND));
		assertEquals(class_1269.field_5811, player.attack(zombie(class_1299.ZOMBIE)));
		// method_7351 is 0.5 with one arm lost and 0.1 once both are gone.
		assertEquals(0.5f, player.method_7351(null), 1e-6);

		setLimbs(player, LEFT_ARM | RIGHT_ARM, 0);
		// With no arms, attacks and block hits fail and nothing can be broken.
		assertEquals(class_1269.field_5814, player.attack(zombie(class_1299.ZOMBIE)));
		assertEquals(class_1269.field_5814, player.attackBlock());
		assertFalse(player.breakBlock());
		assertEquals(0.1f, player.method_7351(null), 1e-6);
		// A golden apple can still be used with no arms.
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.GOLDEN_APPLE));
		assertEquals(class_1269.SUCCESS, player.useItem(class_1268.field_5808));
	}

	@Test
	void missingLegsSlowLowerAndFloorThePlayer() {
		class_1324 speed = player.method_5996(class_5134.field_23719);
		// Set first so the check below shows a lost leg turns method_5624 off.
		player.method_5728(true);
		setLimbs(player, LEFT_LEG, 0);
		tick(1);
		// One lost leg scales the base 0.1 by 0.55 and method_6106 from 0.42 by 0.9, but the pose
		// stays STANDING.
		assertEquals(0.1 * 0.55, speed.getValue(), 1e-6);
		assertFalse(player.method_5624());
		assertEquals(0.42f * 0.9f, player.method_6106(), 1e-6);
		assertEquals(class_4050.STANDING, player.getPose());
		setLimbs(player, LEFT_LEG | RIGHT_LEG, 0);
		tick(1);
		// Two lost legs scale speed by 0.4, set method_6106 to 0 and force pose field_18079.
		assertEquals(0.1 * 0.4, speed.getValue(), 1e-6);
		assertEquals(0.0f, player.method_6106());
		assertEquals(class_4050.field_18079, player.getPose());
		// Spectating, fall flying and sleeping each bring back STANDING while on.
		for (Consumer<Boolean> flag : List.<Consumer<Boolean>>of(on -> player.spectator = on, on -> player.fallFlying = on, on -> player.sleeping = on)) {
			flag.accept(true);
			tick(1);
			assertEquals(class_4050.STANDING, player.getPose());
			flag.accept(false);
		}
		setLimbs(player, 0, 0);
		tick(1);
		// Both legs back restores exactly 0.1, so no modifier is left behind.
		assertEquals(0.1, speed.getValue(), 1e-9);
	}

	@Test
	void deathLeavesACorpseAndRespawnResetsLimbs() {
		setLimbs(player, LEFT_ARM, 0);
		// Moved to x 5 so the corpse's position can be checked.
		player.method_5808(5, 0, 3, 90, 0);
		player.method_5643(world.method_48963().method_51847(), 100);
		CorpseEntity corpse = corpses().get(0);
		assertEquals(player.method_5667(), corpse.getOwner());
		assertEquals(LEFT_ARM, corpse.getLimbs());
		assertEquals(5, corpse.method_23317());
		// With false the respawn clears the lost mask on the server and, after a tick, in the
		// client cache.
		player = server.method_3760().respawnPlayer(player, false);
		tick(1);
		assertEquals(0, Limbs.get(player));
		assertEquals(0, LimbCache.get(player.method_5667())[0]);
		setLimbs(player, LEFT_LEG, 0);
		// With true the lost mask carries over.
		player = server.method_3760().respawnPlayer(player, true);
		assertEquals(LEFT_LEG, Limbs.get(player));
	}

	@Test
	void fallingOutOfTheWorldLeavesNoCorpseAndOnlyZombieKillsAddGore() {
		// A death by outOfWorld leaves no corpse.
		player.method_5643(world.method_48963().outOfWorld(), 100);
		assertEquals(List.of(), corpses());
		player = server.method_3760().respawnPlayer(player, false);
		// A skeleton's kill adds no particles; the zombie's kill below adds some.
		int particles = world.particles;
		player.method_5643(world.method_48963().mobAttack(zombie(class_1299.SKELETON)), 100);
		assertEquals(particles, world.particles);
		player = server.method_3760().respawnPlayer(player, false);
		player.method_5643(world.method_48963().mobAttack(zombie(class_1299.ZOMBIE)), 100);
		assertTrue(world.particles > particles);
	}

	@Test
	void corpseFallsTakesNoDamageAndExpires() {
		// Killed 3 high so the corpse has to fall.
		player.method_5808(0, 3, 0, 0, 0);
		long diedAt = world.method_8510();
		player.method_5643(world.method_48963().method_51847(), 100);
		CorpseEntity corpse = corpses().get(0);
		tick(1);
		// After one tick it is part way down.
		assertTrue(corpse.method_23318() < 3 && corpse.method_23318() > 0);
		tick(40);
		// After 40 more it rests at 0 and its method_18798 is the very class_243.field_1353
		// instance.
		assertEquals(0, corpse.method_23318());
		assertSame(class_243.field_1353, corpse.method_18798());
		// A corpse refuses damage, returning false.
		assertFalse(corpse.method_5643(world.method_48963().method_48830(), 5));
		// Two ticks short of its lifetime: the first tick leaves the corpse, the second removes
		// it.
		world.time = diedAt + CorpseEntity.LIFETIME_TICKS - 2;
		tick(1);
		assertEquals(List.of(corpse), corpses());
		tick(1);
		assertEquals(List.of(), corpses());
	}

	@Test
	void corpseIsSavedWithTheWorld() {
		setLimbs(player, RIGHT_LEG, 0);
		long diedAt = world.method_8510();
		player.method_5643(world.method_48963().method_51847(), 100);
		// The stopped server's save feeds a new one, so owner and limbs must come back from it.
		class_2487 save = server.save;
		server.stop();
		start(save);
		CorpseEntity corpse = corpses().get(0);
		assertEquals(player.method_5667(), corpse.getOwner());
		assertEquals(RIGHT_LEG, corpse.getLimbs());
		// The death time survives the restart too: one tick short of the lifetime, a single tick
		// removes the reloaded corpse.
		world.time = diedAt + CorpseEntity.LIFETIME_TICKS - 1;
		tick(1);
		assertEquals(List.of(), corpses());
	}

	@Test
	void zombieEatsAHeldLimbSlowedAndHealing() {
		class_1308 zombie = zombie(class_1299.ZOMBIE);
		// A zombie holding a severed leg starts eating it by itself.
		zombie.method_5673(class_1304.field_6171, new class_1799(LimbLoss.SEVERED_LEG));
		zombie.setHealth(10);
		// Marked as moving so the test can see eating stop it.
		zombie.method_5942().moving = true;
		tick(20);
		assertTrue(Eaters.isEating(zombie));
		assertTrue(zombie.effects.containsKey(class_1294.field_5909));
		assertFalse(zombie.method_5942().moving);
		// At 99 more ticks it has healed above 10 and still holds the leg; the next tick, 120 from
		// the start, finishes the meal and the leg is gone.
		tick(99);
		assertTrue(zombie.method_6032() > 10);
		assertFalse(zombie.method_6118(class_1304.field_6171).method_7960());
		tick(1);
		assertTrue(zombie.method_6118(class_1304.field_6171).method_7960());
		assertFalse(Eaters.isEating(zombie));
	}

	@Test
	void zombieThatDiesWhileEatingKeepsItsTrophy() {
		class_1308 zombie = zombie(class_1299.HUSK);
		zombie.method_5673(class_1304.field_6169, new class_1799(LimbLoss.SEVERED_HEAD));
		tick(20);
		assertTrue(Eaters.isEating(zombie));
		// Killed mid-meal.
		zombie.method_5643(world.method_48963().method_48830(), 100);
		tick(120);
		// Long after a meal would end, the head is still held and eating is over, so death ends
		// the meal without using up the limb.
		assertFalse(zombie.method_6118(class_1304.field_6169).method_7960());
		assertFalse(Eaters.isEating(zombie));
	}

	@Test
	void limbsSurviveARestartAndJoinersLearnEveryone() {
		class_3222 alex = server.method_3760().connect("Alex", "default", null);
		setLimbs(alex, LEFT_LEG, LEFT_LEG);
		// Called before the save is read; the check below expects the saved list to hold one
		// entry.
		LimbStore.current.method_80();
		class_2487 save = server.save;
		client.disconnect();
		server.stop();
		assertEquals(1, save.method_10562("data").method_10562("limbloss").method_10554("players", 10).size());
		start(save);
		player = server.method_3760().connect("Steve", "default", client);
		// Once Steve's client ticks after joining, the cache holds Alex's lost leg though Alex has
		// not rejoined.
		client.tick();
		assertEquals(LEFT_LEG, LimbCache.get(alex.method_5667())[0]);
		// After the cache is cleared, Alex rejoining refills it, the leg still bleeding as before
		// the restart.
		LimbCache.clear();
		alex = server.method_3760().connect("Alex", "default", null);
		client.tick();
		assertEquals(LEFT_LEG, Limbs.get(alex));
		assertEquals(LEFT_LEG, LimbCache.get(alex.method_5667())[1]);
	}
}
