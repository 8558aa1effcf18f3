// Stand-in for Minecraft's RegistryKey: interned, so equal keys are the same instance.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_5321<T> {
	private static final Map<String, class_5321<?>> KEYS = new ConcurrentHashMap<>();
	private final class_2960 value;

	private class_5321(class_2960 value) { this.value = value; }

	@SuppressWarnings("unchecked")
	public static <T> class_5321<T> method_29179(class_5321<?> registry, class_2960 value) {
		return (class_5321<T>) KEYS.computeIfAbsent(registry + " / " + value, k -> new class_5321<>(value));
	}

	public class_2960 method_29177() { return value; }
	/**
	 * Prints only the id, where Minecraft's RegistryKey prints ResourceKey[registry / id].
	 */
	public String toString() { return value.toString(); }
}
