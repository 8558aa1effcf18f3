/*
 * Keeps ModData's per-world door sets current through Fabric events and passes door clicks to
 * DoorTeleporter. Only the lower half of each door is stored. Chunk loads scan every block, and
 * placements are checked on a later server task once the block exists. Breaks remove the base
 * position whichever half was hit. The world-load hook creates the saved state first, because its
 * constructor clears the shared map.
 */
package com.obrelia.door.unit;

import com.obrelia.door.data.ModData;

import java.util.Objects;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class DoorTracker {

    /**
     * Call once at startup; each call registers every handler again.
     */
    public static void register() {

        // Load saved doors as the overworld loads, before any chunk is scanned
        ServerWorldEvents.LOAD.register((server, world) -> DoorState.get(server));

        // Track doors when chunks load
        ServerChunkEvents.CHUNK_LOAD.register((server, chunk) -> {

            class_1937 world = chunk.method_12200();
            // Reused for every block, so stored entries come from method_10062 rather than this
            // object, which is overwritten on the next step.
            class_2338.class_2339 pos = new class_2338.class_2339();

            class_1923 cp = chunk.method_12004();
            int minY = world.method_31607();
            int maxY = world.method_31600();

            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    // Inclusive of maxY, so every height from method_31607 through method_31600 in
                    // all 16x16 columns is checked on each chunk load.
                    for (int y = minY; y <= maxY; y++) {

                        pos.method_10103(cp.method_8326() + x, y, cp.method_8328() + z);

                        class_2680 state = chunk.method_8320(pos);

                        if (state.method_26204() instanceof class_2323) {

                            // Only lower halves are added, so each door gives one entry.
                            if (state.method_11654(class_2323.field_10946) == class_2756.field_12607) {
                                ModData.getDoors(world.method_27983())
                                        .add(pos.method_10062());
                            }
                        }
                    }
                }
            }
        });

        // Teleport through doors, and track doors when player places them
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {

            // When method_8608 is true the callback returns at once, so tracking and teleporting
            // happen only on the other side.
            if (world.method_8608()) return class_1269.field_5811;

            class_2680 clickedState = world.method_8320(hit.method_17777());

            // If you interacted with a door
            if (clickedState.method_26204() instanceof class_2323) {

                // Clicking the upper half at y 65 gives base y 64, which matches the stored lower
                // half, so tryTeleport can skip the door that was used.
                class_2338 base = clickedState.method_11654(class_2323.field_10946) == class_2756.field_12609
                        ? hit.method_17777().method_10074()
                        : hit.method_17777();

                // Runs as a later server task, after this callback has returned.
                Objects.requireNonNull(world.method_8503()).execute(() -> {
                    DoorTeleporter.tryTeleport(
                            (class_3222) player,
                            (class_3218) world,
                            base
                    );
                });

                // Every path returns field_5811, the same value as the early exit.
                return class_1269.field_5811;
            }

            // Otherwise check if player is placing door
            class_1799 stack = player.method_5998(hand);
            class_1792 item = stack.method_7909();

            if (item instanceof class_1747 blockItem) {

                class_2248 block = blockItem.method_7711();

                if (block instanceof class_2323) {

                    // The new block goes beside the clicked face: clicking the top face of 0,63,0
                    // gives 0,64,0.
                    class_2338 placePos = hit.method_17777().method_10093(hit.method_17780());

                    // Checked on a later task, so a door is recorded only if placement actually
                    // left a lower half there.
                    Objects.requireNonNull(world.method_8503()).execute(() -> {

                        class_2680 state = world.method_8320(placePos);

                        if (state.method_26204() instanceof class_2323 &&
                                state.method_11654(class_2323.field_10946) == class_2756.field_12607) {

                            ModData.getDoors(world.method_27983())
                                    .add(placePos.method_10062());
                        }
                    });
                }
            }

            return class_1269.field_5811;
        });

        // Track doors when broken
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, be) -> {

            if (state.method_26204() instanceof class_2323) {

                // Same half mapping as on use, so the removal targets the stored entry.
                class_2338 base = state.method_11654(class_2323.field_10946) == class_2756.field_12609
                        ? pos.method_10074()
                        : pos;

                ModData.getDoors(world.method_27983())
                        .remove(base.method_10062());
            }

            // Returning true lets the break go ahead.
            return true;
        });
    }
}
