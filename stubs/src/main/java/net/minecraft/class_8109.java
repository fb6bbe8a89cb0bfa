// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
	/**
	 * Fresh each call, where Minecraft's is cached.
	 */
	public class_1282 method_48830() {
		return new class_1282(class_8111.GENERIC, null);
	}

	public class_1282 method_51847() {
		return new class_1282(class_8111.GENERIC_KILL, null);
	}

	public class_1282 mobAttack(class_1309 attacker) {
		return new class_1282(class_8111.field_42360, attacker);
	}

	public class_1282 outOfWorld() {
		return new class_1282(class_8111.field_42347, null);
	}
}
