// Stand-in for Minecraft's ItemGroups: the creative tabs and the building of a tab's contents.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class class_7706 {
	private class_7706() {
	}

	public static final class_5321<class_1761> field_41062 = new class_5321<>(new class_2960("minecraft", "ingredients"));

	/** What a tab lists once every mod has added to it; the stand-in has no vanilla entries. */
	public static List<class_1799> displayStacks(class_5321<class_1761> group) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
		return entries.stacks;
	}
}
