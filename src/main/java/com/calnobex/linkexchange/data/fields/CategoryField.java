/*
 * A modifiable field whose value is a Category, on records of the given owner class, with a null
 * key.
 */
package com.calnobex.linkexchange.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.linkexchange.data.Category;

public class CategoryField<R> extends ModifiableField<R, Category> {
	public CategoryField(Class<R> ownerClass) {
		super(null, ownerClass, Category.class);
	}
}
