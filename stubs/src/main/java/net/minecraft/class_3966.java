// Stand-in for Minecraft's EntityHitResult; the mod only passes it along.
package net.minecraft;

public class class_3966 {
}
