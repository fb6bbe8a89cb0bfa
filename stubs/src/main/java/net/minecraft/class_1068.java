// Stand-in for Minecraft's DefaultSkinHelper: an odd UUID hash gets the slim default skin, an even one the wide one.
package net.minecraft;

import java.util.UUID;

public final class class_1068 {
	private class_1068() {
	}

	public static class_2960 method_4648(UUID id) {
		return new class_2960("minecraft", "slim".equals(method_4647(id))
				? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
	}

	public static String method_4647(UUID id) {
		return (id.hashCode() & 1) == 1 ? "slim" : "default";
	}
}
