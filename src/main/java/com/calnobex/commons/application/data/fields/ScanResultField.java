/*
 * A modifiable field of the owner record type holding a scan result, created with a null key.
 */
package com.calnobex.commons.application.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.linkexchange.data.ScanResult;

public class ScanResultField<R> extends ModifiableField<R, ScanResult> {
	public ScanResultField(Class<R> ownerClass) {
		super(null, ownerClass, ScanResult.class);
	}
}
