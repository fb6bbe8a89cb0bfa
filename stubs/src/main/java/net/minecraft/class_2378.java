// Stand-in for Minecraft's Registry.
package net.minecraft;

public interface class_2378<T> {
	class_2960 method_10221(T value);

	/** The entry under an id, or null. */
	T get(class_2960 id);

	/** Stand-in for MutableRegistry.add: a second entry under the same id is refused. */
	void add(class_2960 id, T value);

	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.add(id, entry);
		return entry;
	}
}
