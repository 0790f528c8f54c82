/*
 * Holds the child categories of one Category, keyed by record id, and walks down the tree by name:
 * findChild looks one level deep, and findCategory follows a path of names through each child's
 * own SubCategories.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList;
import com.calnobex.commons.data.field.ModifiableField;

/**
 * The categories directly under one category.
 */
public class SubCategories extends IndexRecordList<SubCategories, Category, Long> {
	private static final ModifiableField<SubCategories, Category> ELEMENTS =
			new ModifiableField<SubCategories, Category>(null, SubCategories.class, Category.class);

	public SubCategories(Database database, long recordId, int recordState) {
		super(database, recordId, ELEMENTS, Category::getRecordId, recordState);
	}

	public SubCategories(Category owner) {
		super(owner, ELEMENTS, Category::getRecordId);
	}

	/**
	 * Linear scan in which the first child with an equal name wins; a null name throws.
	 */
	Category findChild(String name) {
		for (Category category : this) {
			if (name.equals(category.getName())) {
				return category;
			}
		}
		return null;
	}

	/**
	 * Returns the category at the given path below these categories, or null if there is none.
	 */
	public Category findCategory(String[] names) {
		SubCategories level = this;
		Category category = null;
		for (String name : names) {
			// Empty names are skipped, so the path "", "A", "", "B" finds A and then B; a path of
			// only empty names, or an empty array, returns null.
			if (name.isEmpty()) {
				continue;
			}
			category = level.findChild(name);
			if (category == null) {
				return null;
			}
			// The next name is looked up among the children of the category just found.
			level = category.getSubCategories();
		}
		return category;
	}
}
