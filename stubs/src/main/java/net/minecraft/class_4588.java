// Stand-in for Minecraft's VertexConsumer: told what is drawn into it, by name.
package net.minecraft;

public interface class_4588 {
	void draw(String what);
}
