// Stand-in for Minecraft's NbtCompound: named values, kept in the order they were put.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 {
	public static final Codec<class_2487> field_25128 = new Codec<>(nbt -> nbt, saved -> (class_2487) saved);

	/**
	 * Keeps insertion order, while Minecraft's compound keeps no set key order.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void method_10569(String key, int value) { values.put(key, value); }
	public void method_10566(String key, class_2487 value) { values.put(key, value); }
	public Set<String> method_10541() { return values.keySet(); }

	public class_2487 method_68568(String key) {
		return values.get(key) instanceof class_2487 nbt ? nbt : new class_2487();
	}

	public int method_68083(String key, int fallback) {
		return values.get(key) instanceof Integer value ? value : fallback;
	}
}
