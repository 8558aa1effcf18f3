// The start: plays the host, loading the mod from fabric.mod.json and firing the game's events on the stand-in server.
import com.google.gson.*;
import com.obrelia.door.data.ModData;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Acts as the host: reads the mod's entrypoints, then takes the stub server through chunk load,
 * placing a door, using it, breaking a half, and a save and restart, printing the tracked doors
 * after each step.
 */
public class DoorExample {
	/**
	 * A single instance, so every state built by door() holds the same block, and states built
	 * separately still compare equal as records.
	 */
	static final class_2323 DOOR = new class_2323();

	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(DoorExample.class
				.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		// The kind key is never checked: each listed class is built with its no-argument
		// constructor and every initializer interface it implements is called, so a class listed
		// under two kinds is built and run twice.
		for (String kind : entrypoints.keySet()) {
			for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
				if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
				if (entrypoint instanceof DataGeneratorEntrypoint data) data.onInitializeDataGenerator(new FabricDataGenerator());
			}
		}

		Map<String, Object> save = new HashMap<>();
		MinecraftServer server = new MinecraftServer(save);
		class_3218 overworld = server.method_30002(), nether = server.method_3847(class_1937.field_25180);
		setDoor(overworld, new class_2338(2, 64, 3));
		setDoor(overworld, new class_2338(9, -64, 12));
		// Chunk 0, 0 spans x and z 0 to 15, so it holds both doors: 9 >> 4 and 12 >> 4 are both 0.
		ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(overworld, overworld.method_22350(new class_2338(0, 0, 0)));
		print("Overworld chunk 0, 0 loaded");

		class_3222 player = new class_3222(nether);
		player.stack = new class_1799(new class_1747(DOOR));
		class_2338 netherDoor = new class_2338(5, 64, 5);
		// The click on the floor below comes first and the door is set after it, as in the game;
		// the door is recorded only when runTasks runs the queued work.
		click(player, netherDoor.method_10074());
		setDoor(nether, netherDoor);
		server.runTasks();
		print("Door placed in the nether");

		use(server, player, netherDoor);

		// Breaking the upper half at y 65 drops the door whose lower half is at 2, 64, 3.
		PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(overworld, player, new class_2338(2, 65, 3), door(class_2756.field_12609), null);
		print("Upper half of the door at 2, 64, 3 broken");

		server.save();
		// The same save map carries the tracked doors into the new server.
		server = new MinecraftServer(save);
		print("Saved and restarted");
		nether = server.method_3847(class_1937.field_25180);
		setDoor(nether, netherDoor); // the stand-in world keeps no blocks
		// A new player is needed because the old one still points at the old server's nether; the
		// only other tracked door left is 9, -64, 12, so the expected landing spot is 9.5, -62.0,
		// 12.5.
		use(server, new class_3222(nether), netherDoor);
	}

	static class_2680 door(class_2756 half) { return new class_2680(DOOR, Map.of(class_2323.field_10946, half)); }

	static void setDoor(class_1937 world, class_2338 lower) {
		world.setBlockState(lower, door(class_2756.field_12607));
		world.setBlockState(lower.method_10084(), door(class_2756.field_12609));
	}

	static void click(class_3222 player, class_2338 pos) {
		UseBlockCallback.EVENT.invoker().interact(player, player.world, class_1268.field_5808, new class_3965(pos, class_2350.field_11036));
	}

	static void use(MinecraftServer server, class_3222 player, class_2338 door) {
		click(player, door);
		server.runTasks();
		System.out.println("Door used: the player is in " + player.world.method_27983() + " at " + player.x + ", " + player.y + ", " + player.z);
	}

	static void print(String step) { System.out.println(step + "; tracked doors: " + ModData.getAll()); }
}
