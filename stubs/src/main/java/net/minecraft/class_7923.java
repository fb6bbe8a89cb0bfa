// Stand-in for Minecraft's Registries: the item and entity type registries.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public final class class_7923 {
	private class_7923() {
	}

	public static final class_7922<class_1792> field_41178 = new Simple<>();
	public static final class_7922<class_1299<?>> field_41177 = new Simple<>();

	/**
	 * Unknowns give null here; Minecraft's defaulted registries return their default entry or id.
	 */
	private static final class Simple<T> implements class_7922<T> {
		private final Map<class_2960, T> byId = new HashMap<>();
		private final Map<T, class_2960> ids = new IdentityHashMap<>();

		@Override
		public class_2960 method_10221(T value) {
			return ids.get(value);
		}

		@Override
		public T get(class_2960 id) {
			return byId.get(id);
		}

		@Override
		public void add(class_2960 id, T value) {
			if (byId.putIfAbsent(id, value) != null) {
				throw new IllegalStateException("Adding duplicate key " + id);
			}
			ids.put(value, id);
		}
	}
}
