// Stand-in for Minecraft's EntityModelLayer.
package net.minecraft;

public class class_5601 {
	private final String name;

	public class_5601(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Name only; Minecraft's layer also carries an identifier.
		return name;
	}
}
