/*
 * Requires only a name, read through getName.
 */
package com.calnobex.commons.io.searchengine.validator;

public interface ILinkInfo {
	String getName();
}
