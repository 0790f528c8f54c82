/*
 * A modifiable field holding a LinkType. Unlike the category, contact emails and history fields,
 * it gets its key from the caller.
 */
package com.calnobex.linkexchange.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.linkexchange.data.util.LinkType;

public class LinkTypeValueField<R> extends ModifiableField<R, LinkType> {
	public LinkTypeValueField(String key, Class<R> ownerClass) {
		super(key, ownerClass, LinkType.class);
	}
}
