// Stand-in for Minecraft's BlockHitResult; the mod only passes it along.
package net.minecraft;

public class class_3965 {
}
