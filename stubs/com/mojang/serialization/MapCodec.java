// Stand-in for DataFixerUpper (not the real library): reads/writes some fields of a Gson JsonObject.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract DataResult<A> decode(JsonObject obj);

    /** Adds this codec's fields for value to obj and gives obj back. */
    public abstract DataResult<JsonObject> encode(A value, JsonObject obj);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

    /** A codec for a whole JSON object holding these fields. */
    public Codec<A> codec() {
        return Codec.of(a -> encode(a, new JsonObject()).map(o -> o),
                j -> j.isJsonObject() ? decode(j.getAsJsonObject()) : DataResult.error(() -> "Not an object: " + j));
    }
}
