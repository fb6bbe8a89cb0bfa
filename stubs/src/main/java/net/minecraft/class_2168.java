// Stand-in for Minecraft's ServerCommandSource: who runs a command, with which permission level.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {
	private final int level;
	/** The feedback and errors this source was sent. */
	public final List<String> messages = new ArrayList<>();

	public class_2168(int level) {
		this.level = level;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		messages.add(feedback.get().getString());
	}
}
