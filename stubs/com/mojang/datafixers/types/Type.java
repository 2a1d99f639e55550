// Stand-in for DataFixerUpper's Type (not the real class).
package com.mojang.datafixers.types;

/**
 * Empty here, unlike DataFixerUpper's abstract Type.
 */
public class Type<A> {}
