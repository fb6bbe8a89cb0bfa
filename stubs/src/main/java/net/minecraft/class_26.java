// Stand-in for Minecraft's PersistentStateManager: states by name, read from and written to the save.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
	private final class_2487 saved;
	private final Map<String, class_18> loaded = new HashMap<>();

	public class_26(class_2487 saved) {
		this.saved = saved;
	}

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) {
		return (T) loaded.computeIfAbsent(id, key -> saved.method_10545(key) ? readFunction.apply(saved.method_10562(key)) : supplier.get());
	}

	/** Writes every state marked dirty into the save. */
	public void save() {
		loaded.forEach((id, state) -> {
			if (state.dirty) {
				saved.method_10566(id, state.method_75(new class_2487()));
				state.dirty = false;
			}
		});
	}
}
