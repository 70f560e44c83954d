// Stand-in for DataFixerUpper (not the real library): App values gathered by and(...), combined by apply(...).
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import java.util.function.BiFunction;
import java.util.function.Function;

/** Each Pn.apply curries its function's last argument and defers to P(n-1).apply, then in.ap. */
public interface Products {
    record P1<F extends K1, T1>(App<F, T1> t1) {
        public <T2> P2<F, T1, T2> and(App<F, T2> t2) { return new P2<>(t1, t2); }

        public <R> App<F, R> apply(Applicative<F> in, Function<T1, R> f) { return in.map(f, t1); }
    }

    record P2<F extends K1, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        public <T3> P3<F, T1, T2, T3> and(App<F, T3> t3) { return new P3<>(t1, t2, t3); }

        public <R> App<F, R> apply(Applicative<F> in, BiFunction<T1, T2, R> f) {
            return in.ap(new P1<>(t1).apply(in, a -> b -> f.apply(a, b)), t2);
        }
    }

    record P3<F extends K1, T1, T2, T3>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3) {
        public <T4> P4<F, T1, T2, T3, T4> and(App<F, T4> t4) { return new P4<>(t1, t2, t3, t4); }

        public <R> App<F, R> apply(Applicative<F> in, Function3<T1, T2, T3, R> f) {
            return in.ap(new P2<>(t1, t2).apply(in, (a, b) -> c -> f.apply(a, b, c)), t3);
        }
    }

    record P4<F extends K1, T1, T2, T3, T4>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4) {
        public <T5> P5<F, T1, T2, T3, T4, T5> and(App<F, T5> t5) { return new P5<>(t1, t2, t3, t4, t5); }

        public <R> App<F, R> apply(Applicative<F> in, Function4<T1, T2, T3, T4, R> f) {
            return in.ap(new P3<>(t1, t2, t3).apply(in, (a, b, c) -> d -> f.apply(a, b, c, d)), t4);
        }
    }

    /**
     * P5 has no and(...) in this stub, so a group ends at five fields, whereas DataFixerUpper's
     * Products continues up to P16.
     */
    record P5<F extends K1, T1, T2, T3, T4, T5>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4, App<F, T5> t5) {
        public <R> App<F, R> apply(Applicative<F> in, Function5<T1, T2, T3, T4, T5, R> f) {
            return in.ap(new P4<>(t1, t2, t3, t4).apply(in, (a, b, c, d) -> e -> f.apply(a, b, c, d, e)), t5);
        }
    }
}
