// Stand-in for Minecraft's EntitySpawnS2CPacket. It also carries the entity's tracked values, which the game sends
// in the tracker update right behind it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2604 implements class_2596<class_2602> {
	public final class_1299<?> type;
	public final UUID uuid;
	public final double x, y, z;
	public final float yaw;
	public final Map<class_2940<?>, Object> trackedValues;

	public class_2604(class_1297 entity) {
		this.type = entity.method_5864();
		this.uuid = entity.method_5667();
		this.x = entity.method_23317();
		this.y = entity.method_23318();
		this.z = entity.method_23321();
		this.yaw = entity.method_36454();
		this.trackedValues = new LinkedHashMap<>(entity.field_6011.values);
	}

	@Override
	public void apply(class_2602 listener) {
		listener.onEntitySpawn(this);
	}
}
