// Stand-in for Minecraft's PlayerListEntry: a listed player's skin, named after the UUID, and its model.
package net.minecraft;

import java.util.UUID;

public class class_640 {
	private final class_2960 skin;
	private final String model;

	public class_640(UUID id, String model) {
		this.skin = new class_2960("minecraft", "skins/" + id);
		this.model = model;
	}

	public class_2960 method_2968() {
		return skin;
	}

	public String method_2977() {
		return model;
	}
}
