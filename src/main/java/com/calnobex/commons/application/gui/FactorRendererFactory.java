/*
 * Turns a factor value into text through its type's own formatting, passing a null value on as
 * null.
 */
package com.calnobex.commons.application.gui;

import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

public class FactorRendererFactory {
	public static String formatToStr(SearchEngineFactorType type, Object value) {
		return value == null ? null : type.formatToString(value);
	}
}
