// Stand-in for Minecraft's ClientPlayNetworkHandler: the client's player list and the entities it is sent.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 implements class_2602 {
	private final class_310 client;
	public final Map<UUID, class_640> entries = new HashMap<>();

	public class_634(class_310 client) {
		this.client = client;
	}

	public class_640 method_2871(UUID id) {
		return entries.get(id);
	}

	/** The client makes the entity in its world, where the server has it, with its tracked values. */
	@Override
	public void onEntitySpawn(class_2604 packet) {
		class_1297 entity = packet.type.method_5883(client.world);
		entity.setUuid(packet.uuid);
		entity.method_5808(packet.x, packet.y, packet.z, packet.yaw, 0);
		entity.field_6011.values.putAll(packet.trackedValues);
		client.world.entities.add(entity);
	}
}
