// Stand-in for Minecraft's client (MinecraftClient): its world, its connection, its thread's task queue and the
// renderers it draws entities with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_310 {
	private static class_310 instance;

	public final class_1937 world = new class_1937(true);
	public final class_759 heldItemRenderer = new class_759();
	public class_742 player;
	private class_634 networkHandler;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final Map<Object, class_897<?>> renderers = new HashMap<>();

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	/** Null while not connected. */
	public class_634 method_1562() {
		return networkHandler;
	}

	/** Hands work to the client thread; it runs on the next tick. */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null;) {
			task.run();
		}
	}

	void connect(class_3222 serverPlayer) {
		networkHandler = new class_634(this);
		player = new class_742(world, serverPlayer.method_5667(), serverPlayer.method_5477().getString());
		world.entities.add(player);
	}

	public void disconnect() {
		class_634 handler = networkHandler;
		networkHandler = null;
		player = null;
		world.entities.clear();
		ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(handler, this);
	}

	/** Draws an entity with the renderer for its type; players with the player renderer for their skin's model. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void render(class_1297 entity, class_4597 buffers) {
		class_5617.class_5618 context = new class_5617.class_5618();
		Object key = entity instanceof class_742 player ? player.getModel() : entity.method_5864();
		class_897 renderer = renderers.computeIfAbsent(key, k -> entity instanceof class_742
				? new class_1007(context, "slim".equals(k))
				: EntityRendererRegistry.get(entity.method_5864()).create(context));
		renderer.method_3936(entity, entity.method_36454(), 0.0f, new class_4587(), buffers, 0xF000F0);
	}
}
