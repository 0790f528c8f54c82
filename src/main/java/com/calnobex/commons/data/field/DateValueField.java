/*
 * A stored Date field of records of type R, whose default is null.
 */
package com.calnobex.commons.data.field;

import java.util.Date;

public class DateValueField<R> extends ModifiableField<R, Date> {
	public DateValueField(String key, Class<R> ownerClass) {
		super(key, ownerClass, (Date) null);
	}
}
