// Stand-in for DataFixerUpper's Codec: turns a value into its saved form and back.
package com.mojang.serialization;

import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
	public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return new Codec<>(b -> encoder.apply(from.apply(b)), saved -> to.apply(decoder.apply(saved)));
	}
}
