// Stand-in for Minecraft's ServerWorld: a world with its saved states.
package net.minecraft;

import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final class_26 states;

	public class_3218(MinecraftServer server, class_5321<class_1937> key, Map<String, Object> save) {
		super(server, key, false);
		states = new class_26(save, key + "/");
	}

	public class_26 method_17983() { return states; }
}
