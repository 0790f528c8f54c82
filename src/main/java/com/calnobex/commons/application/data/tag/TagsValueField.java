package com.calnobex.commons.application.data.tag;

import com.calnobex.commons.data.field.StringValueField;

/**
 * A tags line: the tags joined into one string.
 */
public class TagsValueField<R> extends StringValueField<R> {
	/**
	 * Key and owner pass straight to StringValueField unchanged.
	 */
	public TagsValueField(String key, Class<R> ownerClass) {
		super(key, ownerClass);
	}
}
