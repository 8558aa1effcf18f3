// Stand-in for Fabric API's ServerChunkEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class ServerChunkEvents {
	public static final Event<Load> CHUNK_LOAD = new Event<>(listeners -> (world, chunk) ->
			listeners.forEach(listener -> listener.onChunkLoad(world, chunk)));

	public interface Load {
		void onChunkLoad(class_3218 world, class_2818 chunk);
	}
}
