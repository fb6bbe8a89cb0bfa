// Stand-in for Minecraft's ClientPlayPacketListener: the packets the stand-in client handles.
package net.minecraft;

public interface class_2602 {
	void onEntitySpawn(class_2604 packet);
}
