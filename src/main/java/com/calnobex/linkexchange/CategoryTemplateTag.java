/*
 * Supplies a formatter that turns a category and its level into text.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Category;

public interface CategoryTemplateTag {
	CategoryFormatter getCategoryFormatter();

	interface CategoryFormatter {
		String format(int level, Category category);
	}
}
