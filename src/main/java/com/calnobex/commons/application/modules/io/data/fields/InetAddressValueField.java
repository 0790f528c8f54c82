/*
 * A modifiable field of the record class R whose values are IP objects, with IP.class passed on as
 * the value type.
 */
package com.calnobex.commons.application.modules.io.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.io.utils.ip.data.IP;

public class InetAddressValueField<R> extends ModifiableField<R, IP> {
	public InetAddressValueField(String key, Class<R> ownerClass) {
		super(key, ownerClass, IP.class);
	}
}
