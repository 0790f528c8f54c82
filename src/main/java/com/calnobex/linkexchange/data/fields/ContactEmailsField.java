/*
 * A modifiable field holding a ContactEmailsList on records of the given owner class, with a null
 * key passed to the base field.
 */
package com.calnobex.linkexchange.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.linkexchange.data.ContactEmailsList;

public class ContactEmailsField<R> extends ModifiableField<R, ContactEmailsList> {
	public ContactEmailsField(Class<R> ownerClass) {
		super(null, ownerClass, ContactEmailsList.class);
	}
}
