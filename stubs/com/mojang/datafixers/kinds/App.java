// Stand-in for DataFixerUpper (not the real library): a value of "F applied to A".
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {}
