package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.Field;

import java.util.List;

/**
 * A links page's categories and the partners of each.
 */
public interface CategoryTemplate {
	/** The categories in tree order; without includeHidden only those that have partners on the page. */
	List<Category> getCategories(boolean includeHidden);

	/**
	 * sortField chooses the field the category's partners are ordered by.
	 */
	List<Partner> getPartners(Category category, Field<Partner, ?> sortField);
}
