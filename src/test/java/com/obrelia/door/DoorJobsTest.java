/*
 * Drives the mod through the stub server by firing the Fabric events by hand and reading the
 * tracked doors back from ModData. The mod is initialised once for the whole class, while JUnit
 * gives each test a new instance, an empty save map and a new server from start(). Calling start()
 * again within a test builds another server over the same save map, which is how the restart tests
 * reload state; worlds held from before then no longer belong to the server.
 */
package com.obrelia.door;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obrelia.door.data.ModData;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class DoorJobsTest {
	static final class_2323 DOOR = new class_2323();
	static final class_2680 LOWER = new class_2680(DOOR, Map.of(class_2323.field_10946, class_2756.field_12607));
	static final class_2680 UPPER = new class_2680(DOOR, Map.of(class_2323.field_10946, class_2756.field_12609));
	final Map<String, Object> save = new HashMap<>();
	MinecraftServer server;
	class_3218 overworld, nether;

	@BeforeAll
	static void loadMod() { new NewTemplate().onInitialize(); }

	@BeforeEach
	void start() {
		server = new MinecraftServer(save);
		overworld = server.method_30002();
		nether = server.method_3847(class_1937.field_25180);
	}

	void setDoor(class_1937 world, class_2338 lower) {
		world.setBlockState(lower, LOWER);
		world.setBlockState(lower.method_10084(), UPPER);
	}

	/**
	 * Gets a door into ModData through the chunk-load path, without going through placement.
	 */
	void track(class_3218 world, class_2338 lower) {
		setDoor(world, lower);
		ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(world, world.method_22350(lower));
	}

	void click(class_1937 world, class_3222 player, class_2338 pos) {
		UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(pos, class_2350.field_11036));
	}

	/**
	 * Runs the queued tasks right after the click, since a placed door is recorded only once they
	 * run.
	 */
	void use(class_1937 world, class_3222 player, class_2338 door) {
		click(world, player, door);
		server.runTasks();
	}

	static List<Object> place(class_3222 player) { return List.of(player.world, player.x, player.y, player.z); }

	@Test
	void chunkLoadRecordsLowerHalvesFromBottomToTopOfThatChunk() {
		// Chunk 1, 1 covers x and z 16 to 31, so bottom and top test the inclusive y limits -64
		// and 319; the upper half, the plain block and the door at x 15, which is in chunk 0, are
		// left out.
		class_2338 bottom = new class_2338(16, -64, 17), top = new class_2338(31, 319, 31);
		overworld.setBlockState(bottom, LOWER);
		overworld.setBlockState(top, LOWER);
		overworld.setBlockState(new class_2338(20, 5, 20), UPPER);
		overworld.setBlockState(new class_2338(21, 5, 21), new class_2680(new class_2248(), Map.of()));
		overworld.setBlockState(new class_2338(15, 5, 16), LOWER);
		ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(overworld, new class_2818(overworld, new class_1923(1, 1)));
		assertEquals(Map.of(class_1937.field_25179, Set.of(bottom, top)), ModData.getAll());
	}

	@Test
	void placedDoorIsRecordedOnlyOnceTheGamePlacedIt() {
		class_3222 player = new class_3222(nether);
		player.stack = new class_1799(new class_1747(DOOR));
		class_2338 floor = new class_2338(0, 63, 0);
		// No door has been set yet, so this use records nothing.
		use(nether, player, floor);
		assertEquals(Set.of(), ModData.getDoors(nether.method_27983()));
		click(nether, player, floor);
		// The lower half goes on the block above the clicked floor, at 0, 64, 0.
		setDoor(nether, floor.method_10084());
		assertEquals(Set.of(), ModData.getDoors(nether.method_27983()));
		server.runTasks();
		assertEquals(Set.of(floor.method_10084()), ModData.getDoors(nether.method_27983()));
	}

	@Test
	void breakingEitherHalfDropsTheDoor() {
		class_2338 a = new class_2338(0, 64, 0), b = new class_2338(5, 64, 0);
		track(overworld, a);
		track(overworld, b);
		// Breaking the lower half at a and the upper half at 5, 65, 0 each untracks its door; the
		// player and block entity passed are null.
		PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(overworld, null, a, LOWER, null);
		PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(overworld, null, b.method_10084(), UPPER, null);
		assertEquals(Set.of(), ModData.getDoors(overworld.method_27983()));
	}

	@Test
	void usingADoorLandsCentredAboveAnotherDoorThenWaitsTwentyTicks() {
		class_2338 here = new class_2338(0, 64, 0), there = new class_2338(3, 70, 5);
		track(overworld, here);
		track(nether, there);
		class_3222 player = new class_3222(overworld);
		player.yaw = 90;
		player.pitch = 10;
		use(overworld, player, here);
		// The landing spot is the target door's centre two blocks up: 3 + 0.5, 70 + 2, 5 + 0.5;
		// yaw and pitch are kept.
		assertEquals(List.of(nether, 3.5, 72.0, 5.5, 90f, 10f), List.of(player.world, player.x, player.y, player.z, player.yaw, player.pitch));
		// The first use happened at time 0, so time 19 is one tick short of the wait and time 20
		// lets the use through.
		nether.time = 19;
		use(nether, player, there);
		assertEquals(nether, player.world);
		nether.time = 20;
		use(nether, player, there);
		assertEquals(List.of(overworld, 0.5, 66.0, 0.5), place(player));
		// The restarted worlds start at time 0 and the same player can use a door at once, so the
		// wait does not carry over; the player is moved onto the new overworld by hand.
		start();
		track(overworld, here);
		track(nether, there);
		player.world = overworld;
		use(overworld, player, here);
		assertEquals(nether, player.world);
	}

	@Test
	void nothingHappensWithNoOtherDoorOrOnTheClient() {
		class_2338 only = new class_2338(0, 64, 0);
		track(overworld, only);
		class_3222 player = new class_3222(overworld);
		// Clicking the upper half of the only door leaves the player where it was.
		use(overworld, player, only.method_10084());
		// A client-side world, where the same click must do nothing.
		class_1937 client = new class_1937(server, class_1937.field_25179, true);
		setDoor(client, only);
		use(client, player, only);
		assertEquals(List.of(overworld, 0.0, 0.0, 0.0), place(player));
	}

	@Test
	void trackedDoorsComeBackAfterARestart() {
		class_2338 here = new class_2338(0, 64, 0), there = new class_2338(3, 70, 5);
		track(overworld, here);
		track(nether, there);
		server.save();
		start();
		// Restarted worlds hold no blocks, so the door is set again before it is used.
		setDoor(nether, there);
		assertEquals(Map.of(class_1937.field_25179, Set.of(here), class_1937.field_25180, Set.of(there)), ModData.getAll());
		class_3222 player = new class_3222(nether);
		use(nether, player, there);
		assertEquals(List.of(overworld, 0.5, 66.0, 0.5), place(player));
		// With the save emptied, a restart loads no doors, so start() replaces whatever ModData
		// held before.
		save.clear();
		start();
		assertEquals(Map.of(), ModData.getAll());
	}
}
