// Stand-in for Minecraft's DamageTypes: the keys of the damage types used here.
package net.minecraft;

public interface class_8111 {
	class_5321<class_1282> field_42347 = new class_5321<>(new class_2960("minecraft", "out_of_world"));
	class_5321<class_1282> field_42360 = new class_5321<>(new class_2960("minecraft", "mob_attack"));
	class_5321<class_1282> GENERIC = new class_5321<>(new class_2960("minecraft", "generic"));
	class_5321<class_1282> GENERIC_KILL = new class_5321<>(new class_2960("minecraft", "generic_kill"));
}
