// Stand-in for Minecraft's DamageSource: a damage type and who dealt it.
package net.minecraft;

public class class_1282 {
	private final class_5321<class_1282> type;
	private final class_1297 attacker;

	public class_1282(class_5321<class_1282> type, class_1297 attacker) {
		this.type = type;
		this.attacker = attacker;
	}

	public boolean method_49708(class_5321<class_1282> type) {
		return this.type == type;
	}

	public class_1297 method_5529() {
		return attacker;
	}
}
