// Stand-in for Minecraft's BlockPos; the mod only passes it along.
package net.minecraft;

public class class_2338 {
}
