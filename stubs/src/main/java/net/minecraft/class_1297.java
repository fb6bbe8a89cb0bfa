// Stand-in for Minecraft's Entity: place, velocity, pose and tracked data, in a flat world whose ground is y 0.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	protected final class_2945 field_6011;
	public int field_6012;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yaw;
	private class_243 velocity = class_243.field_1353;
	private boolean onGround, sprinting, removed;
	private class_4050 pose = class_4050.STANDING;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.field_6011 = new class_2945(this);
		method_5693();
	}

	protected void method_5693() {
	}

	protected void method_5749(class_2487 nbt) {
	}

	protected void method_5652(class_2487 nbt) {
	}

	public void method_5773() {
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	public boolean method_5810() {
		return false;
	}

	public boolean method_5863() {
		return false;
	}

	public class_2596<class_2602> method_18002() {
		return new class_2604(this);
	}

	public class_1937 method_37908() {
		return world;
	}

	/** The server of a server world; null on a client. */
	public MinecraftServer method_5682() {
		return world instanceof class_3218 serverWorld ? serverWorld.method_8503() : null;
	}

	public UUID method_5667() {
		return uuid;
	}

	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	public class_2561 method_5477() {
		return type.method_5897();
	}

	public class_1299<?> method_5864() {
		return type;
	}

	public boolean method_5624() {
		return sprinting;
	}

	public void method_5728(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean method_5805() {
		return !removed;
	}

	public boolean method_31481() {
		return removed;
	}

	public void method_31472() {
		removed = true;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		// The pitch is dropped; Minecraft stores it along with the yaw.
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public double method_23320() {
		return y + type.height * 0.85;
	}

	public float method_36454() {
		return yaw;
	}

	public class_238 method_5829() {
		double half = type.width / 2.0;
		return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	/** Moves by the given amount and lands on the ground at y 0. */
	public void method_5784(class_1313 movementType, class_243 movement) {
		// Unlike Minecraft, nothing but the ground at y 0 stops the move: no blocks or entities
		// collide, and the velocity is left as it was.
		x += movement.x;
		z += movement.z;
		y = Math.max(0, y + movement.y);
		onGround = y == 0;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public boolean method_24828() {
		return onGround;
	}

	public class_4050 getPose() {
		return pose;
	}

	public void method_18380(class_4050 pose) {
		this.pose = pose;
	}

	public boolean method_7325() {
		return false;
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
	}

	/** Stand-in for the game's entity saving: type, place, UUID, then the entity's own data. */
	public class_2487 save() {
		class_2487 nbt = new class_2487();
		nbt.putString("id", class_7923.field_41177.method_10221(type).toString());
		// Minecraft saves the place as one "Pos" list, along with motion, rotation and more; this
		// stub writes x, y and z as separate keys.
		nbt.putDouble("x", x);
		nbt.putDouble("y", y);
		nbt.putDouble("z", z);
		nbt.method_25927("UUID", uuid);
		method_5652(nbt);
		return nbt;
	}

	/** Stand-in for the game's entity loading: the entity of the saved type with what save wrote. */
	public static class_1297 load(class_2487 nbt, class_1937 world) {
		class_1297 entity = class_7923.field_41177.get(new class_2960(nbt.getString("id"))).method_5883(world);
		entity.method_5808(nbt.getDouble("x"), nbt.getDouble("y"), nbt.getDouble("z"), 0, 0);
		entity.uuid = nbt.method_25926("UUID");
		entity.method_5749(nbt);
		return entity;
	}
}
