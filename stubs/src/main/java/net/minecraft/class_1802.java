// Stand-in for Minecraft's Items: the vanilla items the mod's rules look up, in the item registry.
package net.minecraft;

public final class class_1802 {
	private class_1802() {
	}

	public static final class_1792 GOLDEN_APPLE = register("golden_apple", new class_1792.class_1793().food());
	public static final class_1792 ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", new class_1792.class_1793().food());
	public static final class_1792 IRON_SWORD = register("iron_sword", new class_1792.class_1793().method_7889(1));
	public static final class_1792 IRON_CHESTPLATE = register("iron_chestplate", new class_1792.class_1793().method_7889(1));

	private static class_1792 register(String path, class_1792.class_1793 settings) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path), new class_1792(settings));
	}
}
