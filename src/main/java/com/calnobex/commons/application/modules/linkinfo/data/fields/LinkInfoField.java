/*
 * A modifiable field of the record class R whose values are LinkInfo objects, with LinkInfo.class
 * passed as the value type.
 */
package com.calnobex.commons.application.modules.linkinfo.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.linkexchange.data.LinkInfo;

public class LinkInfoField<R> extends ModifiableField<R, LinkInfo> {
	public LinkInfoField(String key, Class<R> ownerClass) {
		super(key, ownerClass, LinkInfo.class);
	}
}
