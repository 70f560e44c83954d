// Stand-in for DataFixerUpper (not the real library): marker for a type constructor with one argument.
package com.mojang.datafixers.kinds;

public interface K1 {}
