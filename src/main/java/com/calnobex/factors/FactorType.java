package com.calnobex.factors;

/**
 * A kind of ranking factor whose values are of type T.
 */
public interface FactorType<T> {
}
