/*
 * Holds a shared three-decimal number format: 0.5 is written as 0.500.
 */
package com.calnobex.commons.util;

import java.text.DecimalFormat;

public final class FormatUtil {
	public static final DecimalFormat NUMBER_0_000_FORMAT = new DecimalFormat("0.000");

	private FormatUtil() {
	}
}
