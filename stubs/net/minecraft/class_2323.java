// Stand-in for Minecraft's DoorBlock.
package net.minecraft;

public class class_2323 extends class_2248 {
	public static final class_2769<class_2756> field_10946 = new class_2769<>();
}
