// Stand-in for DataFixerUpper (not the real library): two-way conversion between A and Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Decode: {@code codec.parse(json)}; encode: {@code codec.encodeStart(value)}. Unlike the real library there is no
 * DynamicOps argument: JSON is the only format. A missing required field or a wrongly typed value is an error result.
 */
public interface Codec<A> {
    DataResult<A> parse(JsonElement json);

    DataResult<JsonElement> encodeStart(A value);

    /**
     * Here of takes two plain Functions, whereas DataFixerUpper's Codec.of takes an Encoder and a
     * Decoder.
     */
    static <A> Codec<A> of(Function<A, DataResult<JsonElement>> encoder, Function<JsonElement, DataResult<A>> decoder) {
        return new Codec<>() {
            public DataResult<A> parse(JsonElement json) { return decoder.apply(json); }

            public DataResult<JsonElement> encodeStart(A value) { return encoder.apply(value); }
        };
    }

    private static DataResult<JsonPrimitive> primitive(JsonElement j, boolean number) {
        return j.isJsonPrimitive() && (number ? j.getAsJsonPrimitive().isNumber() : j.getAsJsonPrimitive().isString())
                ? DataResult.success(j.getAsJsonPrimitive()) : DataResult.error(() -> "Not a " + (number ? "number: " : "string: ") + j);
    }

    Codec<Integer> INT = of(i -> DataResult.success(new JsonPrimitive(i)), j -> primitive(j, true).map(JsonPrimitive::getAsInt));
    Codec<Float> FLOAT = of(f -> DataResult.success(new JsonPrimitive(f)), j -> primitive(j, true).map(JsonPrimitive::getAsFloat));
    Codec<String> STRING = of(s -> DataResult.success(new JsonPrimitive(s)), j -> primitive(j, false).map(JsonPrimitive::getAsString));

    default <S> Codec<S> flatXmap(Function<A, DataResult<S>> to, Function<S, DataResult<A>> from) {
        return of(s -> from.apply(s).flatMap(this::encodeStart), j -> parse(j).flatMap(to));
    }

    default <S> Codec<S> comapFlatMap(Function<A, DataResult<S>> to, Function<S, A> from) {
        return flatXmap(to, s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) {
        return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray arr = new JsonArray();
            for (A a : list) { DataResult<JsonElement> r = encodeStart(a); if (r.error().isPresent()) return r; arr.add(r.result().get()); }
            return DataResult.success(arr);
        }, j -> {
            if (!j.isJsonArray()) return DataResult.error(() -> "Not an array: " + j);
            List<A> list = new ArrayList<>();
            for (JsonElement e : j.getAsJsonArray()) { DataResult<A> r = parse(e); if (r.error().isPresent()) return r.map(a -> list); list.add(r.result().get()); }
            return DataResult.success(list);
        });
    }

    /** A required field: an object without it, or with a bad value there, decodes to an error. */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject obj) {
                JsonElement e = obj.get(name);
                return e == null ? DataResult.error(() -> "No key " + name + " in " + obj) : parse(e).mapError(m -> name + ": " + m);
            }

            public DataResult<JsonObject> encode(A value, JsonObject obj) {
                return encodeStart(value).map(e -> { obj.add(name, e); return obj; });
            }
        };
    }
}
