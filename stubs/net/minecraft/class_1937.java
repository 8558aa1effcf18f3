// Stand-in for Minecraft's World: blocks by position, a clock and a random source.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = key("overworld"), field_25180 = key("the_nether");
	private static final class_2680 AIR = new class_2680(new class_2248(), Map.of());

	public final class_5819 field_9229 = new class_5819();
	public long time;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final MinecraftServer server;
	private final class_5321<class_1937> key;
	private final boolean client;

	public class_1937(MinecraftServer server, class_5321<class_1937> key, boolean client) {
		this.server = server; this.key = key; this.client = client;
	}

	private static class_5321<class_1937> key(String id) {
		return class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(id));
	}

	public boolean method_8608() { return client; }
	public MinecraftServer method_8503() { return server; }
	public class_5321<class_1937> method_27983() { return key; }
	public long method_8510() { return time; }
	/**
	 * Fixed for every world, the nether included, whereas Minecraft takes the bottom from the
	 * dimension, which is 0 for the nether; the top of 319 is fixed too.
	 */
	public int method_31607() { return -64; }
	public int method_31600() { return 319; }
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }
	public void setBlockState(class_2338 pos, class_2680 state) { blocks.put(pos.method_10062(), state); }

	public class_2818 method_22350(class_2338 pos) {
		return new class_2818(this, new class_1923(pos.method_10263() >> 4, pos.method_10260() >> 4));
	}
}
