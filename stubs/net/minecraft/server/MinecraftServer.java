// Stand-in for Minecraft's server: an overworld and a nether over one save, and a queue of tasks.
package net.minecraft.server;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.*;

public class MinecraftServer {
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	// Each world fires ServerWorldEvents.LOAD as it loads, before its chunks.
	public MinecraftServer(Map<String, Object> save) {
		for (var key : List.of(class_1937.field_25179, class_1937.field_25180)) {
			worlds.put(key, new class_3218(this, key, save));
			ServerWorldEvents.LOAD.invoker().onWorldLoad(this, worlds.get(key));
		}
	}

	public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

	// Runs after the current task.
	public void execute(Runnable task) { tasks.add(task); }

	public void runTasks() { for (Runnable task; (task = tasks.poll()) != null; ) task.run(); }

	public void save() { worlds.values().forEach(world -> world.method_17983().save()); }
}
