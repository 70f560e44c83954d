// Stand-in for DataFixerUpper (not the real library): builds a codec for a record-like class field by field.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

/** Decodes F from a JsonObject; writes the fields behind F, taken from an O, into a JsonObject. */
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<JsonObject, DataResult<F>> decoder;
    private final BiFunction<O, JsonObject, DataResult<JsonObject>> encoder;

    private RecordCodecBuilder(Function<JsonObject, DataResult<F>> decoder, BiFunction<O, JsonObject, DataResult<JsonObject>> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public static final class Mu<O> implements K1 {}

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(codec::decode, (o, obj) -> codec.encode(getter.apply(o), obj));
    }

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) { return (RecordCodecBuilder<O, F>) box; }

    /**
     * Codecs built here read and write only Gson JsonObjects, unlike DataFixerUpper's, which work
     * over any DynamicOps format.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> b = unbox(builder.apply(new Instance<>()));
        return new MapCodec<O>() {
            public DataResult<O> decode(JsonObject obj) { return b.decoder.apply(obj); }

            public DataResult<JsonObject> encode(O value, JsonObject obj) { return b.encoder.apply(value, obj); }
        }.codec();
    }

    public static final class Instance<O> implements Applicative<Mu<O>> {
        /**
         * This stub offers a one-field group only, whereas DataFixerUpper's Instance also groups
         * several fields at once.
         */
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) { return new Products.P1<>(t1); }

        public <A, R> App<Mu<O>, R> map(Function<A, R> func, App<Mu<O>, A> arg) {
            RecordCodecBuilder<O, A> a = unbox(arg);
            return new RecordCodecBuilder<>(obj -> a.decoder.apply(obj).map(func), a.encoder);
        }

        public <A, R> App<Mu<O>, R> ap(App<Mu<O>, Function<A, R>> func, App<Mu<O>, A> arg) {
            RecordCodecBuilder<O, Function<A, R>> f = unbox(func);
            RecordCodecBuilder<O, A> a = unbox(arg);
            return new RecordCodecBuilder<>(obj -> f.decoder.apply(obj).flatMap(g -> a.decoder.apply(obj).map(g)),
                    (o, obj) -> f.encoder.apply(o, obj).flatMap(next -> a.encoder.apply(o, next)));
        }
    }
}
