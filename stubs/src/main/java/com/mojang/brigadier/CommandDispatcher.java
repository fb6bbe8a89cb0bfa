// Stand-in for Brigadier's CommandDispatcher: registers literal commands and runs a typed line for a source.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
		return command.build();
	}

	/** Each word must name a child the source may use; the last one must have a command. */
	public int execute(String input, S source) {
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		for (String word : input.trim().split(" +")) {
			node = children.stream()
					.filter(child -> ((LiteralArgumentBuilder<S>) child).getLiteral().equals(word) && child.getRequirement().test(source))
					.findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Unknown or incomplete command: " + input));
			children = node.getArguments();
		}
		if (node == null || node.getCommand() == null) {
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		}
		return node.getCommand().run(new CommandContext<>(source));
	}
}
