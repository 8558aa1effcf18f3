// Stand-in for Minecraft's Identifier: "namespace:path".
package net.minecraft;

public record class_2960(String id) {
	/**
	 * Checks no characters, whereas Minecraft's Identifier.of throws on an invalid id.
	 */
	public static class_2960 method_60654(String id) { return new class_2960(id.contains(":") ? id : "minecraft:" + id); }
	public String toString() { return id; }
}
