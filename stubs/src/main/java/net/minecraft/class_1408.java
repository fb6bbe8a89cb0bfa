// Stand-in for Minecraft's EntityNavigation: whether the mob is following a path.
package net.minecraft;

public class class_1408 {
	public boolean moving;

	public void method_6340() {
		moving = false;
	}
}
