// Stand-in for Minecraft's EntityRendererFactory and its Context.
package net.minecraft;

public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5618 context);

	class class_5618 {
		/** A model's root part, named after its layer. */
		public class_630 method_32167(class_5601 layer) {
			return new class_630(layer.toString());
		}
	}
}
