/*
 * Renders the links page with a page table as root and, for each category, the template's output
 * followed by the link block.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.linkexchange.data.LinkExchangeSettings;

/** Lists the partners under the name of each category. */
class AlternateLinkRenderer extends LinkPageTemplate {
	AlternateLinkRenderer(LinkExchangeSettings settings, boolean inline) {
		super(settings, inline);
	}

	@Override
	protected PageTableTag createRootTag() {
		return new PageTableTag();
	}

	@Override
	protected void renderBody() throws TagException {
		CategoryForEachTag categoryTag = new CategoryForEachTag();
		buffer.indent(categoryTag.getStartRepresentation());
		// The indent rises only between the loop's start and end tags, so each category's output
		// and links sit one level deeper.
		buffer.increaseIndent();
		buffer.indent(new TemplateOutputTag().getRepresentation());
		appendLinkBlock();
		buffer.decreaseIndent();
		buffer.indent(categoryTag.getEndRepresentation());
	}
}
