package com.obrelia.door.unit;

import com.obrelia.door.data.ModData;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2709;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public class DoorTeleporter {

    /**
     * Last teleport tick per player, keyed by UUID; entries are never removed.
     */
    private static final Map<UUID, Long> COOLDOWN = new HashMap<>();
    /**
     * At 20 ticks per second this is about one second between teleports.
     */
    private static final long COOLDOWN_TICKS = 20;

    public static void tryTeleport(class_3222 player, class_3218 fromWorld, class_2338 fromDoor) {
        System.out.println("Total doors tracked: " + ModData.getAll().values().stream().mapToInt(Set::size).sum());


        long now = fromWorld.method_8510();
        UUID id = player.method_5667();

        if (COOLDOWN.containsKey(id)) {
            // The world time is read from the source world, so with a 20 tick cooldown a use at
            // tick 115 after one at 100 is ignored; a stamp ahead of now comes from another save.
            if (Math.abs(now - COOLDOWN.get(id)) < COOLDOWN_TICKS) return;
        }

        // The cooldown is stamped before any target is checked, so a failed attempt still starts
        // it.
        COOLDOWN.put(id, now);

        List<TargetDoor> candidates = new ArrayList<>();

        for (var entry : ModData.getAll().entrySet()) {
            class_5321<class_1937> dimension = entry.getKey();
            Set<class_2338> doors = entry.getValue();

            for (class_2338 pos : doors) {
                // Dimensions are compared by reference, and the door being used is left out as a
                // target.
                if (dimension == fromWorld.method_27983() && pos.equals(fromDoor)) {
                    continue;
                }

                candidates.add(new TargetDoor(dimension, pos));
            }
        }

        if (candidates.isEmpty()) return;

        System.out.println("Candidates: " + candidates.size());

        // Each tracked door, in any dimension, has the same chance of being picked.
        TargetDoor target = candidates.get(
                fromWorld.field_9229.method_43048(candidates.size())
        );

        class_3218 targetWorld = player.method_51469().method_8503().method_3847(target.dimension());
        if (targetWorld == null) return;

        // Lands two blocks above the stored lower half, on top of the door.
        class_2338 safe = target.pos.method_10084().method_10084(); // stand on top

        targetWorld.method_22350(safe); // ensure chunk loaded

        EnumSet<class_2709> flags = EnumSet.noneOf(class_2709.class);

        // The 0.5 offsets centre the player in the block; the player's current yaw and pitch are
        // kept.
        player.method_48105(targetWorld,
                safe.method_10263() + 0.5,
                safe.method_10264(),
                safe.method_10260() + 0.5,
                flags,
                player.method_36454(),
                player.method_36455(),
                true);
    }

    private record TargetDoor(class_5321<class_1937> dimension, class_2338 pos) {}
}
