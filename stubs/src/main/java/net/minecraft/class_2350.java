// Stand-in for Minecraft's Direction; the mod only passes it along.
package net.minecraft;

public class class_2350 {
}
