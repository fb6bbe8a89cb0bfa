package com.example.limbloss;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

/**
 * The body a player leaves behind. It remembers whose it was and which limbs were
 * missing, and disappears after a while.
 */
public class CorpseEntity extends class_1297 {
	/** How long a body lasts before the ground takes it, in ticks. Five minutes. */
	public static final long LIFETIME_TICKS = 6000L;

	/**
	 * LIMBS and OWNER are kept in field_6011 and registered against this class. method_5693 gives
	 * them their start values (0 and empty), which getLimbs and getOwner return until setup runs.
	 */
	private static final class_2940<Integer> LIMBS =
			class_2945.method_12791(CorpseEntity.class, class_2943.field_13327);
	private static final class_2940<Optional<UUID>> OWNER =
			class_2945.method_12791(CorpseEntity.class, class_2943.field_13313);

	/**
	 * -1 means no expiry set yet; method_5773 then starts the lifetime from the current world
	 * time.
	 */
	private long expiresAt = -1L;

	public CorpseEntity(class_1299<? extends CorpseEntity> type, class_1937 world) {
		super(type, world);
	}

	public int getLimbs() {
		return this.field_6011.method_12789(LIMBS);
	}

	public UUID getOwner() {
		// null when no owner was set or loaded.
		return this.field_6011.method_12789(OWNER).orElse(null);
	}

	/** Called before the body is added to the world. */
	public void setup(UUID owner, int limbs, long expiresAt) {
		this.field_6011.method_12778(OWNER, Optional.ofNullable(owner));
		this.field_6011.method_12778(LIMBS, limbs);
		this.expiresAt = expiresAt;
	}

	@Override
	protected void method_5693() {
		this.field_6011.method_12784(LIMBS, 0);
		this.field_6011.method_12784(OWNER, Optional.empty());
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (this.method_37908().field_9236) {
			return;
		}
		if (expiresAt < 0) {
			// A body made without setup, or loaded without an "expires" key, gets the full
			// LIFETIME_TICKS from this tick.
			expiresAt = this.method_37908().method_8510() + LIFETIME_TICKS;
		}
		if (this.method_37908().method_8510() >= expiresAt) {
			this.method_31472();
			return;
		}
		// It has no AI: fall with simple gravity and drag until it lands, then stay put.
		if (!this.method_24828()) {
			// From rest, the first step moves by -0.04 and leaves the velocity at -0.0392 after
			// the 0.98 drag.
			this.method_18799(this.method_18798().method_1031(0, -0.04, 0));
			this.method_5784(class_1313.field_6308, this.method_18798());
			this.method_18799(this.method_18798().method_18805(0.9, 0.98, 0.9));
		} else {
			this.method_18799(class_243.field_1353);
		}
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		this.field_6011.method_12778(LIMBS, nbt.method_10550("limbs"));
		this.field_6011.method_12778(OWNER, nbt.method_25928("owner") ? Optional.of(nbt.method_25926("owner")) : Optional.empty());
		expiresAt = nbt.method_10545("expires") ? nbt.method_10537("expires") : -1L;
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		nbt.method_10569("limbs", this.getLimbs());
		UUID owner = this.getOwner();
		if (owner != null) {
			nbt.method_25927("owner", owner);
		}
		// -1 is saved as well. It reads back as -1, so the lifetime restarts on the next tick
		// after loading.
		nbt.method_10544("expires", expiresAt);
	}

	// A body cannot be damaged.
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	@Override
	public boolean method_5810() {
		return false;
	}

	@Override
	public boolean method_5863() {
		return false;
	}

	@Override
	public class_2596<class_2602> method_18002() {
		return new class_2604(this);
	}
}
