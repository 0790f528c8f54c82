/*
 * A record field that holds a UnicodeURL under the given key on records of the owner class.
 */
package com.calnobex.commons.storage.bean.commons.field;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.util.UnicodeURL;

public class URLValueField<R> extends ModifiableField<R, UnicodeURL> {
	public URLValueField(String key, Class<R> ownerClass) {
		super(key, ownerClass, UnicodeURL.class);
	}
}
