// Stand-in for Minecraft's EntityType, its Builder and EntityFactory, with the vanilla types the mod's rules look up.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_3222> PLAYER = vanilla("player", "Player", class_1311.field_17715, null);
	public static final class_1299<class_1542> ITEM = vanilla("item", "Item", class_1311.field_17715,
			(type, world) -> new class_1542(world, 0, 0, 0, class_1799.field_8037));
	public static final class_1299<class_1308> ZOMBIE = vanilla("zombie", "Zombie", class_1311.MONSTER, class_1308::new);
	public static final class_1299<class_1308> HUSK = vanilla("husk", "Husk", class_1311.MONSTER, class_1308::new);
	public static final class_1299<class_1308> DROWNED = vanilla("drowned", "Drowned", class_1311.MONSTER, class_1308::new);
	public static final class_1299<class_1308> ZOMBIE_VILLAGER = vanilla("zombie_villager", "Zombie Villager", class_1311.MONSTER, class_1308::new);
	public static final class_1299<class_1308> SKELETON = vanilla("skeleton", "Skeleton", class_1311.MONSTER, class_1308::new);

	private final class_4049<T> factory;
	private final String name;
	final float width, height;

	class_1299(class_4049<T> factory, String name, float width, float height) {
		this.factory = factory;
		this.name = name;
		this.width = width;
		this.height = height;
	}

	private static <T extends class_1297> class_1299<T> vanilla(String path, String name, class_1311 group, class_4049<T> factory) {
		return class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", path),
				class_1300.method_5903(factory, group).method_5905(name));
	}

	public T method_5883(class_1937 world) {
		// PLAYER has a null factory here, so this throws NullPointerException; Minecraft's player
		// type has a factory that returns null instead.
		return factory.create(this, world);
	}

	public class_2561 method_5897() {
		// Unlike Minecraft, which gives a translatable name built from the registry id, this
		// returns the literal string that was passed to build.
		return class_2561.method_43470(name);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private float width = 0.6f, height = 1.8f;

		private class_1300(class_4049<T> factory) {
			this.factory = factory;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			return new class_1300<>(factory);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** Spawn group, tracking and fire take no part in the stand-in game. */
		public class_1300<T> method_27299(int maxTrackingRange) {
			return this;
		}

		public class_1300<T> method_27300(int trackingTickInterval) {
			return this;
		}

		public class_1300<T> method_19947() {
			return this;
		}

		public class_1299<T> method_5905(String id) {
			return new class_1299<>(factory, id, width, height);
		}
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
