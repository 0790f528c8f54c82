/*
 * Renders the page table with a plain PageTableTag as its main tag and only the icon section as
 * content; the settings and the icon-folder flag go straight to the base renderer.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.linkexchange.data.PartnerSearchSettings;

/** Lists the partners in one list. */
class SimplePageTableRenderer extends PageTableRenderer {
	SimplePageTableRenderer(PartnerSearchSettings settings, boolean useIconFolder) {
		super(settings, useIconFolder);
	}

	@Override
	protected PageTableTag createMainTag() {
		return new PageTableTag();
	}

	@Override
	protected void writeContent() throws TagException {
		appendIconSection();
	}
}
