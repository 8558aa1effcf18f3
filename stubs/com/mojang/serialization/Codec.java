// Stand-in for DataFixerUpper's Codec: turns a value into its saved form and back.
package com.mojang.serialization;

import java.util.function.*;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
	/** Writes nothing and reads back the supplied value. */
	public static <A> Codec<A> unit(Supplier<A> value) { return new Codec<>(a -> null, saved -> value.get()); }

	public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return new Codec<>(b -> encoder.apply(from.apply(b)), saved -> to.apply(decoder.apply(saved)));
	}
}
