/*
 * Holds one static map of door positions per world, shared by the tracker, the teleporter and the
 * saved state, along with the saved-data type that persists it.
 */
package com.obrelia.door.data;

import com.obrelia.door.unit.DoorState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_10741;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_4284;
import net.minecraft.class_5321;

public class ModData {

    /**
     * Saved under "doors": a new save starts from DoorState::new, and loading or saving passes
     * through fromNbt and toNbt.
     */
    public static final class_10741<DoorState> DOOR_STATE_TYPE =
            new class_10741<>("doors", DoorState::new, class_2487.field_25128.xmap(DoorState::fromNbt,
                    state -> state.toNbt(new class_2487())), class_4284.field_19212);

    private static final Map<class_5321<class_1937>, Set<class_2338>> DOORS = new HashMap<>();

    public static Set<class_2338> getDoors(class_5321<class_1937> world) {
        // An unseen world gets an empty set on first request, so callers can add to the result
        // directly.
        return DOORS.computeIfAbsent(world, k -> new HashSet<>());
    }

    public static Map<class_5321<class_1937>, Set<class_2338>> getAll() {
        // Returns the live map, not a copy; DoorState clears it and refills it through this.
        return DOORS;
    }
}
