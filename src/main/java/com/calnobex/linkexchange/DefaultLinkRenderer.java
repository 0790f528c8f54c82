/*
 * A link page template whose root tag is a plain page table and whose body is just one link block.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.linkexchange.data.LinkExchangeSettings;

/** Lists the partners in one list. */
class DefaultLinkRenderer extends LinkPageTemplate {
	DefaultLinkRenderer(LinkExchangeSettings settings, boolean inline) {
		super(settings, inline);
	}

	@Override
	protected PageTableTag createRootTag() {
		return new PageTableTag();
	}

	@Override
	protected void renderBody() throws TagException {
		appendLinkBlock();
	}
}
