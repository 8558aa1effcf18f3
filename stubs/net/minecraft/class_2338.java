// Stand-in for Minecraft's BlockPos: x, y and z, compared by value.
package net.minecraft;

public class class_2338 {
	int x, y, z;

	public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public int method_10263() { return x; }
	public int method_10264() { return y; }
	public int method_10260() { return z; }
	public class_2338 method_10074() { return new class_2338(x, y - 1, z); }
	public class_2338 method_10084() { return new class_2338(x, y + 1, z); }
	public class_2338 method_10093(class_2350 side) { return new class_2338(x + side.x, y + side.y, z + side.z); }
	/**
	 * Always makes a copy, where Minecraft's toImmutable returns the same object for a position
	 * that is not mutable.
	 */
	public class_2338 method_10062() { return new class_2338(x, y, z); }
	public String method_23854() { return x + ", " + y + ", " + z; }
	public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }
	public int hashCode() { return (x * 31 + y) * 31 + z; }
	public String toString() { return "(" + method_23854() + ")"; }

	// Stand-in for BlockPos.Mutable.
	public static class class_2339 extends class_2338 {
		public class_2339() { super(0, 0, 0); }

		public class_2339 method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
	}
}
