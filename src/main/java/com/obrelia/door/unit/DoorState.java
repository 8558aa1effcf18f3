/*
 * Saves and restores the door sets kept in ModData as part of the overworld's persistent data. The
 * positions live outside this object: creating a DoorState empties the shared map, fromNbt then
 * refills it from the saved compound, and toNbt writes whatever the map holds at save time.
 * Because construction wipes the map, the state has to exist before chunks are scanned, or the
 * doors found by that scan would be cleared.
 */
package com.obrelia.door.unit;

import com.obrelia.door.data.ModData;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class DoorState extends class_18 {

    // Made once per loaded save, so another save's doors don't carry over.
    public DoorState() {
        ModData.getAll().clear();
    }

    public static DoorState get(MinecraftServer server) {
        // Looks the state up through the overworld's persistent storage using DOOR_STATE_TYPE;
        // either path through that type clears or fills ModData as a side effect.
        return server.method_30002().method_17983()
                .method_17924(ModData.DOOR_STATE_TYPE);
    }

    /**
     * Its doors live in ModData rather than in this object, so it counts as changed at every save.
     */
    @Override
    public boolean method_79() {
        return true;
    }

    public class_2487 toNbt(class_2487 nbt) {
        // Output shape: "doors" holds one compound per world keyed by that world's id, and each of
        // those holds one x/y/z compound per door, keyed by the position's short string.
        class_2487 root = new class_2487();

        for (var entry : ModData.getAll().entrySet()) {
            class_5321<class_1937> worldKey = entry.getKey();
            Set<class_2338> doors = entry.getValue();

            class_2487 listNbt = new class_2487();

            for (class_2338 pos : doors) {
                class_2487 posNbt = new class_2487();
                posNbt.method_10569("x", pos.method_10263());
                posNbt.method_10569("y", pos.method_10264());
                posNbt.method_10569("z", pos.method_10260());

                listNbt.method_10566(pos.method_23854(), posNbt);
            }

            root.method_10566(worldKey.method_29177().toString(), listNbt);
        }

        nbt.method_10566("doors", root);
        return nbt;
    }

    public static DoorState fromNbt(class_2487 nbt) {
        // Must come before the loop below, because the constructor clears the map and would erase
        // anything already put into it.
        DoorState state = new DoorState();

        class_2487 root = nbt.method_68568("doors");

        for (String key : root.method_10541()) {
            // The stored world id string is parsed back into a world key.
            class_5321<class_1937> worldKey = class_5321.method_29179(
                    class_7924.field_41223, class_2960.method_60654(key));

            class_2487 listNbt = root.method_68568(key);

            Set<class_2338> doors = new HashSet<>();

            // The position key itself is never parsed; coordinates come only from x, y and z, and
            // a missing entry reads as 0.
            for (String posKey : listNbt.method_10541()) {
                class_2487 posNbt = listNbt.method_68568(posKey);

                int x = posNbt.method_68083("x", 0);
                int y = posNbt.method_68083("y", 0);
                int z = posNbt.method_68083("z", 0);

                doors.add(new class_2338(x, y, z));
            }

            // Replaces any set already held for that world rather than merging into it.
            ModData.getAll().put(worldKey, doors);
        }

        return state;
    }
}
