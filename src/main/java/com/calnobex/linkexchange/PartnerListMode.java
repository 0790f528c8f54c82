package com.calnobex.linkexchange;

import com.calnobex.commons.util.StringKey;

/** Which partners a PartnerEditDialog lists; its key titles the dialog. */
class PartnerListMode {
	/**
	 * Set once; showPartners reads it to title the dialog.
	 */
	final StringKey titleKey;

	PartnerListMode(StringKey titleKey) {
		this.titleKey = titleKey;
	}
}
