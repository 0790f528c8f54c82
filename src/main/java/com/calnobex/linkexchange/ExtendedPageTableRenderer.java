/*
 * Writes the content as a category loop tag around the output tag and the icon section, one indent
 * level deeper, so that block repeats once per category.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.linkexchange.data.PartnerSearchSettings;

/** Lists the partners under the name of each category. */
class ExtendedPageTableRenderer extends PageTableRenderer {
	ExtendedPageTableRenderer(PartnerSearchSettings settings, boolean useIconFolder) {
		super(settings, useIconFolder);
	}

	@Override
	protected PageTableTag createMainTag() {
		return new PageTableTag();
	}

	@Override
	protected void writeContent() throws TagException {
		CategoryForEachTag categoryTag = new CategoryForEachTag();
		// Start and end come from the same tag object, and the indent is raised and lowered once
		// each, so the nesting stays balanced.
		output.indent(categoryTag.getStartRepresentation());
		output.increaseIndent();
		output.indent(new TemplateOutputTag().getRepresentation());
		appendIconSection();
		output.decreaseIndent();
		output.indent(categoryTag.getEndRepresentation());
	}
}
