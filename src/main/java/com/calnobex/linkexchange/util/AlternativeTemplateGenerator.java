/*
 * Writes a template on a page table root, whose body repeats the output tag and the partner
 * section inside a category loop. Output and appendWrapperSection come from the base generator;
 * this class only picks the root tag and the order of the body.
 */
package com.calnobex.linkexchange.util;

import com.calnobex.commons.dynatags.GeneratorException;
import com.calnobex.linkexchange.CategoryForEachTag;
import com.calnobex.linkexchange.PageTableTag;
import com.calnobex.linkexchange.TemplateOutputTag;
import com.calnobex.linkexchange.data.PartnerSearchSettings;

/** Lists the partners under the name of each category. */
class AlternativeTemplateGenerator extends TemplateGenerator {
	AlternativeTemplateGenerator(PartnerSearchSettings settings, boolean flag) {
		super(settings, flag);
	}

	@Override
	protected PageTableTag createRootTag() {
		return new PageTableTag();
	}

	@Override
	protected void writeBody() throws GeneratorException {
		CategoryForEachTag categoryTag = new CategoryForEachTag();
		// The loop opens first; what is written before its end tag is the part repeated for each
		// category.
		output.indent(categoryTag.getStartRepresentation());
		// The inner lines are indented one level; the matching decrease must come before the end
		// tag.
		output.increaseIndent();
		output.indent(new TemplateOutputTag().getRepresentation());
		// Inside each category, the partner section follows the output tag.
		appendWrapperSection();
		output.decreaseIndent();
		// The closing tag comes from the same tag object, so it pairs with the start tag.
		output.indent(categoryTag.getEndRepresentation());
	}
}
