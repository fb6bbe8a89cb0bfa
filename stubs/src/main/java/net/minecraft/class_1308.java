// Stand-in for Minecraft's MobEntity: navigation and the melee attack; it drops no loot and never despawns.
package net.minecraft;

public class class_1308 extends class_1309 {
	private final class_1408 navigation = new class_1408();

	public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
	}

	public class_1408 method_5942() {
		return navigation;
	}

	public void method_5946(class_1304 slot, float chance) {
	}

	public void method_5971() {
	}

	/** A melee hit of 3 (a zombie's attack damage) of type mob_attack. */
	public boolean tryAttack(class_1297 target) {
		return target.method_5643(method_37908().method_48963().mobAttack(this), 3.0f);
	}
}
