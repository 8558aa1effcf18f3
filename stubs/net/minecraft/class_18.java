// Stand-in for Minecraft's PersistentState.
package net.minecraft;

public class class_18 {
	/**
	 * Always false, unlike Minecraft, where marking the state dirty makes it true.
	 */
	public boolean method_79() { return false; }
}
