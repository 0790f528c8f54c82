/*
 * Builds an exchange page with a page table as root and a body that holds only the icon section
 * from writeIconSection.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.linkexchange.data.PartnerSearchSettings;

/** Lists the partners in one list. */
class BasicTemplate extends ExchangeTemplate {
	BasicTemplate(PartnerSearchSettings settings, boolean preview) {
		super(settings, preview);
	}

	@Override
	protected PageTableTag createRootTag() {
		return new PageTableTag();
	}

	@Override
	protected void writeBody() throws TagException {
		writeIconSection();
	}
}
