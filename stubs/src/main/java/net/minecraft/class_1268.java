// Stand-in for Minecraft's Hand: main and off hand.
package net.minecraft;

public enum class_1268 {
	field_5808, OFF_HAND
}
