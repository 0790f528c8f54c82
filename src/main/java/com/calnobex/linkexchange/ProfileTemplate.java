/*
 * Template whose root is a page table tag. Its body is one category loop that holds the template
 * output and the icon section.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.linkexchange.data.PartnerSearchSettings;

/** Lists the partners under the name of each category. */
class ProfileTemplate extends ExchangeTemplate {
	ProfileTemplate(PartnerSearchSettings settings, boolean preview) {
		super(settings, preview);
	}

	@Override
	protected PageTableTag createRootTag() {
		return new PageTableTag();
	}

	@Override
	protected void writeBody() throws TagException {
		CategoryForEachTag categoryTag = new CategoryForEachTag();
		// The start and end representations must pair up. The indent increase and decrease are
		// balanced, so anything written after the loop returns to the outer indent level.
		output.indent(categoryTag.getStartRepresentation());
		output.increaseIndent();
		output.indent(new TemplateOutputTag().getRepresentation());
		writeIconSection();
		output.decreaseIndent();
		output.indent(categoryTag.getEndRepresentation());
	}
}
