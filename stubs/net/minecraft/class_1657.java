// Stand-in for Minecraft's PlayerEntity: its id and the stack it holds.
package net.minecraft;

import java.util.UUID;

public class class_1657 {
	private final UUID uuid = UUID.randomUUID();
	public class_1799 stack = new class_1799(new class_1792());

	/**
	 * Gives one stack whatever the hand, unlike Minecraft, which keeps one per hand.
	 */
	public class_1799 method_5998(class_1268 hand) { return stack; }
	public UUID method_5667() { return uuid; }
}
