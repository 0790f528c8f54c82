package com.calnobex.commons.util;

/** A closed range of values from {@code from} to {@code to}. */
public record Interval<T>(T from, T to) {
	/**
	 * Same as the constructor; the ends are not checked for order or null.
	 */
	public static <T> Interval<T> create(T from, T to) {
		return new Interval<>(from, to);
	}
}
