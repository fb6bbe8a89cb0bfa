// Stand-in for Minecraft's PlayerEntity: name, game mode, pose and mining speed.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 extends class_1309 {
	private final String name;
	public boolean creative, spectator;

	protected class_1657(class_1937 world, UUID id, String name) {
		super(class_1299.PLAYER, world);
		setUuid(id);
		this.name = name;
	}

	@Override
	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public boolean method_7337() {
		return creative;
	}

	@Override
	public boolean method_7325() {
		return spectator;
	}

	/** The game picks the pose each tick; the stand-in player stands. */
	protected void method_7318() {
		method_18380(class_4050.STANDING);
	}

	/** Bare-handed speed: 1. */
	public float method_7351(class_2680 state) {
		return 1.0f;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		method_7318();
	}
}
