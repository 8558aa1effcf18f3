// Stand-in for Minecraft's WorldChunk: a 16 by 16 column of its world.
package net.minecraft;

public record class_2818(class_1937 method_12200, class_1923 method_12004) {
	public class_2680 method_8320(class_2338 pos) { return method_12200.method_8320(pos); }
}
