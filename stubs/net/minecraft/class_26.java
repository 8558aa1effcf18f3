// Stand-in for Minecraft's PersistentStateManager: one world's states in the save.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
	private final Map<String, Object> save;
	private final String folder;
	private final Map<String, Entry<?>> states = new HashMap<>();

	public class_26(Map<String, Object> save, String folder) { this.save = save; this.folder = folder; }

	// Decodes what the last save wrote, else builds a new state.
	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_10741<T> type) {
		return ((Entry<T>) states.computeIfAbsent(folder + type.id(), file -> new Entry<>(type, save.containsKey(file)
				? type.codec().decoder().apply(save.get(file)) : type.constructor().get()))).state;
	}

	public void save() {
		states.forEach((file, entry) -> { if (entry.state.method_79()) save.put(file, entry.encode()); });
	}

	private record Entry<T extends class_18>(class_10741<T> type, T state) {
		Object encode() { return type.codec().encoder().apply(state); }
	}
}
