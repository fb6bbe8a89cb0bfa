// Stand-in for Minecraft's LivingEntity: health, equipment, effects, movement speed and item use.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private float health = 20.0f;
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	public final Map<class_1291, class_1293> effects = new HashMap<>();
	private final class_1324 movementSpeed = new class_1324(0.1);
	private final class_5819 random = class_5819.create();
	private class_1799 activeItem = class_1799.field_8037;
	private int itemUseTimeLeft;
	public class_1306 mainArm = class_1306.RIGHT;
	public int armor;
	public boolean blocking, fallFlying, sleeping;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
	}

	public float method_6032() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0f, Math.min(20.0f, health));
	}

	public void method_6025(float amount) {
		setHealth(health + amount);
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0;
	}

	/** A hit on a living entity with health left is accepted; at 0 health it dies. */
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Damage comes straight off health here, with no armor reduction and no invulnerability
		// ticks after a hit, unlike the game's LivingEntity.
		if (!method_5805() || amount <= 0) {
			return false;
		}
		setHealth(health - amount);
		if (health <= 0) {
			method_6078(source);
		}
		return true;
	}

	public void method_6078(class_1282 source) {
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	@Override
	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	private static class_1304 slotOf(class_1268 hand) {
		return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(slotOf(hand));
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		method_5673(slotOf(hand), stack);
	}

	public int method_6096() {
		return armor;
	}

	public boolean method_6039() {
		return blocking;
	}

	public boolean method_6128() {
		return fallFlying;
	}

	public boolean method_6113() {
		return sleeping;
	}

	public class_5819 method_6051() {
		return random;
	}

	public class_1306 method_6068() {
		return mainArm;
	}

	public boolean method_6092(class_1293 effect) {
		effects.put(effect.type, effect);
		return true;
	}

	public class_1324 method_5996(class_1320 attribute) {
		// Any other attribute gives null in this stub, while the game returns the instance for
		// each attribute the entity has.
		return attribute == class_5134.field_23719 ? movementSpeed : null;
	}

	public float method_6106() {
		return 0.42f;
	}

	public boolean method_6115() {
		return !activeItem.method_7960();
	}

	public class_1799 method_6030() {
		return activeItem;
	}

	public int method_6014() {
		return itemUseTimeLeft;
	}

	/** Starts eating what the hand holds. */
	public void setCurrentHand(class_1268 hand) {
		activeItem = method_5998(hand);
		itemUseTimeLeft = activeItem.method_7909().useTicks;
	}

	public void stopUsingItem() {
		activeItem = class_1799.field_8037;
		itemUseTimeLeft = 0;
	}

	/** Eating counts down each tick; at 0 one item is eaten and the use ends. */
	@Override
	public void method_5773() {
		if (method_6115() && --itemUseTimeLeft == 0) {
			activeItem.method_7934(1);
			stopUsingItem();
		}
	}
}
