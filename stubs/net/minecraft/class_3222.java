// Stand-in for Minecraft's ServerPlayerEntity: where it is and where it looks.
package net.minecraft;

import java.util.Set;

public class class_3222 extends class_1657 {
	public class_3218 world;
	public double x, y, z;
	public float yaw, pitch;

	public class_3222(class_3218 world) { this.world = world; }

	public class_3218 method_51469() { return world; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }

	/**
	 * Ignores the flags (relative parts in Minecraft) and resetCamera, and always returns true.
	 */
	public boolean method_48105(class_3218 world, double x, double y, double z, Set<class_2709> flags,
			float yaw, float pitch, boolean resetCamera) {
		this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
		return true;
	}
}
