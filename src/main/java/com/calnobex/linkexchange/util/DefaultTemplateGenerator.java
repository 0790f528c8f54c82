/*
 * Writes a template with a page table root whose body is only the partner section, with no
 * category loop around it.
 */
package com.calnobex.linkexchange.util;

import com.calnobex.commons.dynatags.GeneratorException;
import com.calnobex.linkexchange.PageTableTag;
import com.calnobex.linkexchange.data.PartnerSearchSettings;

/** Lists the partners in one list. */
class DefaultTemplateGenerator extends TemplateGenerator {
	DefaultTemplateGenerator(PartnerSearchSettings settings, boolean flag) {
		super(settings, flag);
	}

	@Override
	protected PageTableTag createRootTag() {
		return new PageTableTag();
	}

	@Override
	protected void writeBody() throws GeneratorException {
		appendWrapperSection();
	}
}
