// Stand-in for Minecraft's World: its entities and its time, on flat ground at y 0.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public long time;
	private final class_8109 damageSources = new class_8109();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public long method_8510() {
		return time;
	}

	public class_8109 method_48963() {
		return damageSources;
	}

	/** The stand-in plays no sound. */
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		return true;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	/** One tick: the time moves on, then each entity ages and ticks; removed ones are dropped. */
	public void tick() {
		time++;
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (!entity.method_31481()) {
				entity.field_6012++;
				entity.method_5773();
			}
		}
		entities.removeIf(class_1297::method_31481);
	}
}
