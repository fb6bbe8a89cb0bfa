// Stand-in for Minecraft's server: one overworld, the player list, commands and the tick loop. Its save is an NBT
// compound, so a server started again on the same save reads back what the last one stored.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_7157;

public class MinecraftServer {
	public final class_2487 save;
	private final class_3218 overworld;
	private final class_3324 playerManager = new class_3324(this);
	private final CommandDispatcher<class_2168> commands = new CommandDispatcher<>();
	private int ticks;

	public MinecraftServer(class_2487 save) {
		this.save = save;
		class_2487 states = save.method_10562("data");
		save.method_10566("data", states);
		this.overworld = new class_3218(this, states);
		overworld.time = save.method_10537("time");
		CommandRegistrationCallback.EVENT.invoker().register(commands, new class_7157(), class_2170.class_5364.INTEGRATED);
	}

	public class_3218 method_30002() {
		return overworld;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public int method_3780() {
		return ticks;
	}

	/** Loads the saved entities, then SERVER_STARTED fires. */
	public void start() {
		for (class_2520 entity : save.method_10554("entities", 10)) {
			overworld.method_8649(class_1297.load((class_2487) entity, overworld));
		}
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
	}

	/** One tick: the world's entities tick, then END_SERVER_TICK fires. */
	public void tick() {
		ticks++;
		overworld.tick();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	/** Saves the time, the states and every entity but the players, then SERVER_STOPPED fires. */
	public void stop() {
		save.method_10544("time", overworld.time);
		overworld.method_17983().save();
		class_2499 entities = new class_2499();
		for (class_1297 entity : overworld.entities) {
			if (!(entity instanceof class_1657) && entity.method_5805()) {
				entities.add(entity.save());
			}
		}
		save.method_10566("entities", entities);
		ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
	}

	/** Runs a typed command; a failure is sent back to the source as the game does. */
	public int runCommand(class_2168 source, String command) {
		try {
			return commands.execute(command, source);
		} catch (IllegalArgumentException error) {
			source.messages.add(error.getMessage());
			return 0;
		}
	}
}
