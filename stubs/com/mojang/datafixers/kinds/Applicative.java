// Stand-in for DataFixerUpper (not the real library): the two operations Products.Pn.apply needs.
package com.mojang.datafixers.kinds;

import java.util.function.Function;

public interface Applicative<F extends K1> {
    <A, R> App<F, R> map(Function<A, R> func, App<F, A> arg);

    <A, R> App<F, R> ap(App<F, Function<A, R>> func, App<F, A> arg);
}
