/*
 * Tracks which of a player's limbs are missing and applies what follows from that loss.
 * Zombie-type hits call tryBiteOff, which rolls once for the head or a random remaining limb, sets
 * the bits through set, hands the severed part to the attacker and sprays blood. tick runs a fixed
 * sequence each tick: drop items from hands whose arm is gone, slow walking for lost legs, deal
 * bleeding damage, advance regrowth, and detect a finished regrow food that starts regrowth. Every
 * write goes through set, which saves to LimbStore and broadcasts; the queries read through data,
 * so client code gets the same answers from LimbCache.
 */
package com.example.limbloss;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1308;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

/**
 * Shared logic for one player's limb state. Server-authoritative.
 *
 * Readers take a plain entity: on a logical server they read {@link LimbStore},
 * on a client the {@link LimbCache}. That lets every rule below run unchanged
 * in both worlds.
 *
 * Each limb has its own bleeding and regrowing state, stored as three bitmasks
 * that always share the same limb bits:
 *   limbs    - which limbs are currently missing
 *   bleeding - which stumps are still bleeding
 *   regrow   - which limbs are currently growing back
 */
public final class Limbs {
    public static final int LEFT_ARM = 1;
    public static final int RIGHT_ARM = 2;
    public static final int LEFT_LEG = 4;
    public static final int RIGHT_LEG = 8;
    /**
     * Bit 16 lies outside the 0b1111 mask used by bleeding, regrowing and the limb counts, so only
     * the limb mask ever holds it.
     */
    public static final int HEAD = 16; // never bleeds, never regrows

    /**
     * Excludes HEAD, so random picks and the bandage never choose it. Order matters: bandageUse
     * stops the first bleeding stump in this order, and random picks index into lists built in
     * this order.
     */
    private static final int[] ALL = {LEFT_ARM, RIGHT_ARM, LEFT_LEG, RIGHT_LEG};
    private static final int ARMS = LEFT_ARM | RIGHT_ARM;
    private static final int LEGS = LEFT_LEG | RIGHT_LEG;

    /**
     * kind is a regrowKind value; remaining is the use-time count read on the most recent tick the
     * player was still using the item.
     */
    private record Eating(String kind, int remaining) {}

    // player -> regrow food currently being eaten (server side)
    private static final Map<UUID, Eating> EATING = new HashMap<>();

    // Attribute modifier for mobility loss.
    private static final UUID LEG_SPEED_ID = UUID.fromString("5d3f9a50-7b1e-4c0e-9d51-6c2a1f0b7e01");

    private Limbs() {}

    // ---------------------------------------------------------------- reads

    private static int[] data(class_1297 entity) {
        // Non-players always read as all zeros through the public readers.
        if (!(entity instanceof class_1657)) return null;
        // Client-side worlds read the synced cache, so client rules see the same masks the server
        // broadcast.
        if (entity.method_37908().field_9236) return LimbCache.get(entity.method_5667());
        var store = LimbStore.current;
        // Index 0 holds the missing mask, 1 bleeding, 2 regrowing; set and the three readers rely
        // on that layout.
        return store == null ? null : store.get(entity.method_5667());
    }

    public static int get(class_1297 entity) {
        int[] d = data(entity);
        return d == null ? 0 : d[0];
    }

    public static int bleeding(class_1297 entity) {
        int[] d = data(entity);
        return d == null ? 0 : d[1];
    }

    public static int regrowing(class_1297 entity) {
        int[] d = data(entity);
        return d == null ? 0 : d[2];
    }

    /** Single write path: only changes and broadcasts when a value moved. */
    private static void set(class_3222 player, int limbs, int bleeding, int regrowing) {
        var store = LimbStore.current;
        if (store == null) return;
        int[] d = store.get(player.method_5667());
        // Skipping unchanged writes keeps the save call and the network broadcast from running
        // each tick when tick code rewrites equal values.
        if (d[0] == limbs && d[1] == bleeding && d[2] == regrowing) return;
        d[0] = limbs;
        d[1] = bleeding;
        d[2] = regrowing;
        store.method_80();
        LimbNet.broadcast(player);
    }

    /**
     * Each helper rereads the other two masks from the same store, so one field changes and the
     * rest keep their stored values.
     */
    private static void setLimbs(class_3222 p, int limbs) { set(p, limbs, bleeding(p), regrowing(p)); }
    private static void setBleeding(class_3222 p, int bleeding) { set(p, get(p), bleeding, regrowing(p)); }
    private static void setRegrow(class_3222 p, int regrow) { set(p, get(p), bleeding(p), regrow); }

    public static void reset(class_3222 player) {
        var store = LimbStore.current;
        if (store != null) {
            // Clearing the store entry and broadcasting lets clients drop their copy as well. The
            // EATING entry goes even with no store, so a half-finished meal can't start regrowth
            // later.
            store.clear(player.method_5667());
            LimbNet.broadcast(player);
        }
        EATING.remove(player.method_5667());
    }

    // ------------------------------------------------------------- queries

    public static boolean isMissing(class_1297 e, int limb) {
        return (get(e) & limb) != 0;
    }

    public static boolean isArm(int limb) {
        return limb == LEFT_ARM || limb == RIGHT_ARM;
    }

    public static boolean noArms(class_1297 e) {
        return (get(e) & ARMS) == ARMS;
    }

    /** Stumps that are still bleeding: missing, flagged bleeding, not regrowing. */
    public static int activeBleeding(class_1297 e) {
        // Example: missing 0b0101 (left arm, left leg), bleeding 0b0101, regrowing 0b0100 gives
        // 0b0001, so only the left-arm stump bleeds. The 0b1111 mask drops the HEAD bit.
        return get(e) & bleeding(e) & 0b1111 & ~regrowing(e);
    }

    public static int legsGone(class_1297 e) {
        return Integer.bitCount(get(e) & LEGS);
    }

    public static float miningFactor(class_1297 e) {
        // Counts missing arms, 0 to 2. Example: one arm gone with Config.fraction returning 0.4
        // gives a factor of 0.6; both arms use the separate bothArms setting rather than stacking.
        return switch (Integer.bitCount(get(e) & ARMS)) {
            case 0 -> 1.0f;
            case 1 -> 1.0f - Config.fraction(Config.oneArmMiningLossPercent);
            default -> 1.0f - Config.fraction(Config.bothArmsMiningLossPercent);
        };
    }

    public static float jumpFactor(class_1297 e) {
        // Same shape as miningFactor, driven by legsGone: none gives 1.0, one uses the one-leg
        // loss, two the both-legs loss.
        return switch (legsGone(e)) {
            case 0 -> 1.0f;
            case 1 -> 1.0f - Config.fraction(Config.oneLegJumpLossPercent);
            default -> 1.0f - Config.fraction(Config.bothLegsJumpLossPercent);
        };
    }

    /**
     * Which regrow food an item is, or null if it is not one.
     * Only vanilla items count, so the food is matched by item id namespace.
     */
    public static String regrowKind(class_1799 stack) {
        if (stack.method_7960()) return null;
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        // Items outside the minecraft namespace never count, even with a matching path.
        if (id == null || !id.method_12836().equals("minecraft")) return null;
        // The returned kind is what startRegrow branches on: "enchanted" regrows every candidate
        // limb, "golden" regrows one.
        return switch (id.method_12832()) {
            case "golden_apple" -> "golden";
            case "enchanted_golden_apple" -> "enchanted";
            default -> null;
        };
    }

    /** True for the vanilla zombie-type mobs. */
    public static boolean isZombieType(class_1308 mob) {
        class_2960 id = class_7923.field_41177.method_10221(mob.method_5864());
        if (id == null || !id.method_12836().equals("minecraft")) return false;
        String path = id.method_12832();
        return path.equals("zombie") || path.equals("husk")
                || path.equals("drowned") || path.equals("zombie_villager");
    }

    // ------------------------------------------------------- item actions

    /** Maps a hand to the arm that holds it, respecting which side is main. */
    public static int armFor(class_1657 player, class_1268 hand) {
        // The main hand maps to the player's main side and the other hand to the opposite side, so
        // a left-handed player's main hand uses LEFT_ARM.
        class_1306 arm = hand == class_1268.field_5808
                ? player.method_6068() : player.method_6068().method_5928();
        return arm == class_1306.field_6182 ? LEFT_ARM : RIGHT_ARM;
    }

    /**
     * The whole rule for whether a use is allowed, in one place.
     * Regrow food is never blocked; otherwise a use fails with no arms, or with
     * an item held in a hand whose arm is missing. Anything else passes.
     */
    public static class_1271<class_1799> useItemCheck(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Checked first, so regrow food in the hand of a missing arm still passes and can be eaten
        // to regrow it.
        if (regrowKind(stack) != null) return class_1271.method_22430(stack); // eating regrow food is never blocked
        if (noArms(player)) return class_1271.method_22431(stack);
        // An empty hand on a missing arm passes; only holding an item there fails.
        if (isMissing(player, armFor(player, hand)) && !stack.method_7960())
            return class_1271.method_22431(stack);
        return class_1271.method_22430(stack);
    }

    public static class_1269 useCheck(class_1657 player, class_1268 hand) {
        // Collapses the item result to two outcomes: field_5814 when useItemCheck returned that,
        // otherwise field_5811.
        return useItemCheck(player, hand).method_5467() == class_1269.field_5814
                ? class_1269.field_5814 : class_1269.field_5811;
    }

    public static class_1269 attackCheck(class_1657 player) {
        // Only losing both arms blocks attacks; one arm is enough.
        return noArms(player) ? class_1269.field_5814 : class_1269.field_5811;
    }

    // --------------------------------------------- zombie sword amputation

    private static String nameOf(int limb) {
        return switch (limb) {
            case LEFT_ARM -> "left arm";
            case RIGHT_ARM -> "right arm";
            case LEFT_LEG -> "left leg";
            // Any value not matched above, HEAD included, reads as "right leg", so callers pass
            // one limb bit from ALL.
            default -> "right leg";
        };
    }

    /** Called after a zombie-type mob actually damaged a player. */
    public static void tryBiteOff(class_3222 player, class_1308 attacker) {
        // Players failing any of these four state checks lose nothing.
        if (!player.method_5805() || player.method_7337() || player.method_7325() || player.method_6039()) return;
        if (!(player.method_37908() instanceof class_3218 level)) return;

        // Armor is capped at 20 and divided by 22, so even full armor gives about 0.909, never
        // 1.0. Example: armor 20 with a protection fraction of 0.5 leaves shield at 1 − 0.4545 ≈
        // 0.545.
        float armor = Math.min(player.method_6096(), 20) / 22.0f;
        float shield = 1.0f - armor * Config.fraction(Config.armorProtectionPercent);
        // Clamped so a protection fraction above 1.1 can't drive the chances negative.
        shield = Math.max(0.0f, shield);

        // Counts lost limbs only; with none lost headChance is 0, so the head can only come off
        // after a limb is gone.
        int already = Integer.bitCount(get(player) & 0b1111);

        float headChance = Config.fraction(Config.headChancePerLostLimbPercent) * already * shield;
        float limbChance = Config.fraction(Config.limbChancePercent) * shield
                * (hasSword(attacker) ? Config.fraction(Config.swordZombieLimbMultiplierPercent) : 1.0f);

        // One roll decides: below headChance the head comes off,
        // below headChance + limbChance a limb does.
        var random = player.method_6051();
        // Example: headChance 0.1 and limbChance 0.1 mean a roll of 0.05 decapitates, 0.15 takes a
        // limb, and 0.25 does nothing.
        float roll = random.method_43057();
        if (roll < headChance) {
            decapitate(player, attacker, level);
            return;
        }
        if (roll >= headChance + limbChance) return;

        int current = get(player);
        List<Integer> free = new ArrayList<>();
        for (int limb : ALL) {
            if ((current & limb) == 0) free.add(limb);
        }
        // With all four limbs gone a limb roll does nothing; only the head roll can still hit.
        if (free.isEmpty()) return;

        // The new limb starts bleeding in the same write that marks it missing, and its regrowing
        // bit keeps its current value.
        int limb = free.get(random.method_43048(free.size()));
        set(player, current | limb, bleeding(player) | limb, regrowing(player));

        // The severed limb goes to the attacker.
        String name = player.method_5477().getString();
        String part = isArm(limb) ? "Arm" : "Leg";
        class_1799 trophy = new class_1799(isArm(limb) ? LimbLoss.SEVERED_ARM : LimbLoss.SEVERED_LEG);
        trophy.method_7977(class_2561.method_43470(name + "'s " + part));
        class_1304 held = holdTrophy(attacker, trophy, false);
        // Only runs when holdTrophy found a free slot; otherwise the trophy is dropped and never
        // placed anywhere.
        if (held != null) Eaters.startEating(attacker, held);

        // Blood spawns at 1.2 above the feet for arms and 0.4 for legs.
        gore(level, player, isArm(limb) ? 1.2 : 0.4, 50, false);
        player.method_43502(class_2561.method_43470(
                "Your " + nameOf(limb) + " was ripped off! You are bleeding, find a bandage!"), true);
    }

    private static void decapitate(class_3222 player, class_1308 attacker, class_3218 level) {
        String name = player.method_5477().getString();

        class_1799 trophy = new class_1799(LimbLoss.SEVERED_HEAD);
        trophy.method_7977(class_2561.method_43470(name + "'s Head"));
        class_1304 held = holdTrophy(attacker, trophy, true);
        if (held != null) Eaters.startEating(attacker, held);

        gore(level, player, 1.6, 140, true);
        // Announces to every player; the mob's type name comes from the attacker's entity type.
        level.method_8503().method_3760().method_43514(
                class_2561.method_43470(name + " was decapitated by a " + attacker.method_5864().method_5897().getString()), false);

        // HEAD is stored before the lethal damage, so the state already carries it when that
        // damage is applied. Float.MAX_VALUE is passed to kill the player whatever their health.
        setLimbs(player, get(player) | HEAD);
        player.method_5643(level.method_48963().method_51847(), Float.MAX_VALUE);
    }

    /** Gives the trophy to the attacker and returns the slot it was put in, or null if none was free. */
    private static class_1304 holdTrophy(class_1308 attacker, class_1799 trophy, boolean persistent) {
        class_1304 slot;
        // An attacker with a sword keeps it in field_6173, since that slot isn't empty, and takes
        // the trophy in field_6169; otherwise the first empty of field_6173 and field_6171 is
        // used.
        if (hasSword(attacker) && attacker.method_6118(class_1304.field_6169).method_7960()) {
            slot = class_1304.field_6169;
        } else if (attacker.method_6118(class_1304.field_6173).method_7960()) {
            slot = class_1304.field_6173;
        } else if (attacker.method_6118(class_1304.field_6171).method_7960()) {
            slot = class_1304.field_6171;
        } else {
            return null;
        }
        attacker.method_5673(slot, trophy);
        attacker.method_5946(slot, 1.0f);
        // Only head trophies pass true, so only they trigger method_5971 on the attacker.
        if (persistent) attacker.method_5971();
        return slot;
    }

    public static boolean hasSword(class_1308 attacker) {
        class_1799 weapon = attacker.method_6118(class_1304.field_6173);
        if (weapon.method_7960()) return false;
        class_2960 id = class_7923.field_41178.method_10221(weapon.method_7909());
        // Unlike regrowKind and isZombieType, any namespace counts here, so a modded item whose
        // path ends in "_sword" qualifies.
        return id != null && id.method_12832().endsWith("_sword");
    }

    public static class_2388 blood() {
        return new class_2388(class_2398.field_11217, class_2246.field_10002.method_9564());
    }

    /** Shared blood + sound, used for limb loss and head loss. */
    public static void gore(class_3218 level, class_1297 entity, double height, int amount, boolean heavy) {
        // height lifts the burst above the entity's feet; amount sets the main blood particle
        // count.
        double x = entity.method_23317(), y = entity.method_23318() + height, z = entity.method_23321();
        level.method_14199(blood(), x, y, z, amount, 0.3, 0.3, 0.3, 0.2);
        level.method_14199(class_2398.field_11209, x, y, z, heavy ? 20 : 6, 0.3, 0.3, 0.3, 0.1);
        // Heavy gore adds a wider second blood burst, more smoke (20 instead of 6) and a third
        // sound.
        if (heavy) level.method_14199(blood(), x, y + 0.3, z, amount, 0.6, 0.8, 0.6, 0.35);
        level.method_43128(null, x, y, z, class_3417.field_15109, class_3419.field_15248, 1.6f, 0.5f);
        level.method_43128(null, x, y, z, class_3417.field_15115, class_3419.field_15248, 1.4f, 0.6f);
        if (heavy) level.method_43128(null, x, y, z, class_3417.field_14670, class_3419.field_15251, 1.2f, 0.5f);
    }

    // -------------------------------------------------------------- ticking

    /** Runs once per tick per player. */
    public static void tick(class_3222 player) {
        // Arms and legs use this snapshot from before bleeding or regrowth change anything this
        // tick; a limb finishing regrowth is picked up next tick.
        int missing = get(player);
        tickArms(player, missing);
        tickLegs(player, missing);
        tickBleeding(player);
        tickRegrow(player);
        tickEating(player);
    }

    private static void tickBleeding(class_3222 player) {
        int bleeding = activeBleeding(player);
        if (bleeding == 0 || !(player.method_37908() instanceof class_3218 level)) return;

        int lost = Integer.bitCount(bleeding);

        // Drops appear every 8 ticks, with one more particle per bleeding stump, even for players
        // later exempt from damage.
        if (player.field_6012 % 8 == 0) {
            level.method_14199(blood(), player.method_23317(), player.method_23318() + 0.9, player.method_23321(),
                    1 + lost, 0.2, 0.35, 0.2, 0.02);
        }
        // Damage lands once each Config.ticks(bleedEverySeconds) ticks of the player's age
        // counter, not once per stump.
        if (player.field_6012 % Config.ticks(Config.bleedEverySeconds) != 0) return;
        if (player.method_7337() || player.method_7325()) return;

        // Capped so bleeding alone never takes health below 2. Example: 3 stumps at 1.0 each with
        // 4 health deal min(3, 2) = 2; at 2 health or less nothing lands.
        float damage = Math.min((float) Config.bleedDamagePerStump * lost, player.method_6032() - 2.0f);
        if (damage > 0) {
            player.method_5643(level.method_48963().method_48830(), damage);
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_38068, class_3419.field_15248, 0.8f, 1.2f);
            player.method_43502(class_2561.method_43470("You are bleeding! Use a bandage."), true);
        }
    }

    public static class_1271<class_1799> bandageUse(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!stack.method_31574(LimbLoss.BANDAGE)) return class_1271.method_22430(stack);
        // The bandaging hand's own arm must exist; with no arms, or with the bandage held by a
        // missing arm, the use passes through untouched.
        if (noArms(player) || isMissing(player, armFor(player, hand))) return class_1271.method_22430(stack);
        int bleeding = activeBleeding(player);
        if (bleeding == 0) return class_1271.method_22430(stack);

        // client reaches here too; only the server applies the bandage
        if (player instanceof class_3222 sp && sp.method_37908() instanceof class_3218 level) {
            int limb = 0;
            // Takes the lowest bleeding bit in ALL order: bleeding 0b1010 bandages the right arm
            // (2) first, leaving the right leg for another bandage.
            for (int l : ALL) if ((bleeding & l) != 0) { limb = l; break; }
            // Clears the bit from the raw bleeding mask; the limb stays missing.
            setBleeding(sp, bleeding(sp) & ~limb);
            if (!sp.method_7337()) stack.method_7934(1);

            level.method_43128(null, sp.method_23317(), sp.method_23318(), sp.method_23321(),
                    class_3417.field_15226, class_3419.field_15248, 1.0f, 0.8f);
            level.method_14199(class_2398.field_11211, sp.method_23317(), sp.method_23318() + 1.0, sp.method_23321(),
                    6, 0.3, 0.4, 0.3, 0.0);
            sp.method_43502(class_2561.method_43470("You bandaged your " + nameOf(limb)
                    + ". The bleeding stops."), true);
        }
        // Both sides return the same result whenever a stump was actively bleeding, so client and
        // server agree even though only the server changes state.
        return class_1271.method_22427(stack);
    }

    // -------------------------------------------------------- edible regrow

    /** Notices that the player started or finished eating, and which food it was. */
    private static void tickEating(class_3222 player) {
        UUID id = player.method_5667();
        if (player.method_6115()) {
            String kind = regrowKind(player.method_6030());
            // Refreshed each tick, so the stored remaining value comes from the last tick of use.
            // Switching to a non-regrow item clears the record.
            if (kind != null) EATING.put(id, new Eating(kind, player.method_6014()));
            else EATING.remove(id);
            return;
        }
        Eating was = EATING.remove(id);
        // Remaining 1 a tick ago means the food was about to be finished.
        if (was != null && was.remaining() <= 1) startRegrow(player, was.kind());
    }

    /** Chooses which missing limb grows back and starts the slow regrowth. */
    private static void startRegrow(class_3222 player, String kind) {
        if (!(player.method_37908() instanceof class_3218 level)) return;
        // Only missing arms and legs not already regrowing qualify; HEAD is masked out, so a lost
        // head never regrows.
        int candidates = get(player) & 0b1111 & ~regrowing(player);
        if (candidates == 0) return;

        int chosen;
        if (kind.equals("enchanted")) {
            chosen = candidates; // the enchanted apple regrows every missing limb
        } else {
            List<Integer> free = new ArrayList<>();
            for (int limb : ALL) if ((candidates & limb) != 0) free.add(limb);
            // A golden apple picks one candidate at random, e.g. candidates 0b0110 gives the right
            // arm or left leg with equal odds.
            chosen = free.get(player.method_6051().method_43048(free.size()));
        }
        setRegrow(player, regrowing(player) | chosen);
        // There is one start time per player, so eating again while limbs grow resets the timer
        // for every limb already regrowing.
        LimbStore.current.regrowStart.put(player.method_5667(), level.method_8510());
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14905, class_3419.field_15248, 0.8f, 1.3f);
        player.method_43502(class_2561.method_43470("Your flesh begins to knit back together..."), true);
    }

    /** Animates the growth and, after the regrow time, gives the limb back. */
    private static void tickRegrow(class_3222 player) {
        int growing = regrowing(player);
        if (growing == 0 || !(player.method_37908() instanceof class_3218 level) || LimbStore.current == null) return;

        long now = level.method_8510();
        Long start = LimbStore.current.regrowStart.get(player.method_5667());
        if (start == null) {
            // A regrow mask with no start time, as after loading, starts its clock now and begins
            // counting next tick.
            LimbStore.current.regrowStart.put(player.method_5667(), now);
            return;
        }
        long age = now - start;

        // Particles play every 4 ticks of regrow age.
        if (age % 4 == 0) {
            level.method_14199(class_2398.field_11211, player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                    4, 0.4, 0.6, 0.4, 0.0);
            level.method_14199(class_2398.field_11207, player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                    2, 0.35, 0.6, 0.35, 0.02);
        }

        // All growing limbs return together once age reaches Config.ticks(regrowSeconds); their
        // bleeding bits clear too, so a regrown limb can't bleed later.
        if (age >= Config.ticks(Config.regrowSeconds)) {
            set(player, get(player) & ~growing, bleeding(player) & ~growing, 0);
            LimbStore.current.regrowStart.remove(player.method_5667());
            level.method_14199(class_2398.field_11220, player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                    30, 0.4, 0.7, 0.4, 0.3);
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14709, class_3419.field_15248, 1.0f, 0.9f);
            player.method_43502(class_2561.method_43470("Your limb has grown back!"), true);
        }
    }

    private static void tickArms(class_3222 player, int missing) {
        for (class_1268 hand : class_1268.values()) {
            // Each hand is checked against the arm armFor maps it to, so a missing main arm
            // empties the main hand every tick something is put there.
            if ((missing & armFor(player, hand)) != 0) dropHeld(player, hand);
        }
    }

    private static void dropHeld(class_3222 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);
        // Regrow food is never dropped, so it can still be eaten.
        if (held.method_7960() || regrowKind(held) != null) return;
        // The hand is emptied before the item entity is made, so the stack isn't both held and
        // dropped. Without a server world the item is only removed.
        player.method_6122(hand, class_1799.field_8037);
        if (player.method_37908() instanceof class_3218 level) {
            class_1542 dropped = new class_1542(level, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), held);
            // The item spawns at chest height and method_6982 receives 100 before it enters the
            // world.
            dropped.method_6982(100);
            level.method_8649(dropped);
        }
    }

    private static void tickLegs(class_3222 player, int missing) {
        int legs = Integer.bitCount(missing & LEGS);

        // Example: one leg gone with Config.fraction returning 0.3 gives a modifier amount of
        // −0.3; two legs use the both-legs setting instead.
        double speed = switch (legs) {
            case 0 -> 0.0;
            case 1 -> -Config.fraction(Config.oneLegSlownessPercent);
            default -> -Config.fraction(Config.bothLegsSlownessPercent);
        };

        class_1324 attr = player.method_5996(class_5134.field_23719);
        if (attr != null) {
            class_1322 existing = attr.method_6199(LEG_SPEED_ID);
            if (speed == 0.0) {
                if (existing != null) attr.method_6200(LEG_SPEED_ID);
            } else if (existing == null || existing.method_6186() != speed) {
                if (existing != null) attr.method_6200(LEG_SPEED_ID);
                attr.method_26835(new class_1322(LEG_SPEED_ID, "limbloss leg speed",
                        speed, class_1322.class_1323.field_6331));
            }
        }

        // With any leg missing, the flag read by method_5624 is reset through method_5728(false)
        // on each tick it is set.
        if (legs > 0 && player.method_5624()) player.method_5728(false);
    }
}
