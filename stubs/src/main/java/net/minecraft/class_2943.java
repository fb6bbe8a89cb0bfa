// Stand-in for Minecraft's TrackedDataHandlerRegistry: the handlers the mod names.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public final class class_2943 {
	private class_2943() {
	}

	public static final class_2941<Integer> field_13327 = new class_2941<>() {
	};
	public static final class_2941<Optional<UUID>> field_13313 = new class_2941<>() {
	};
}
