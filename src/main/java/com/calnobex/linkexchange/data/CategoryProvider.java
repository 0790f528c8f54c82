/*
 * Anything that supplies a Category through getCategory.
 */
package com.calnobex.linkexchange.data;

public interface CategoryProvider {
	Category getCategory();
}
