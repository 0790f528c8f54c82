/*
 * Writes the page number of the PageProvider around it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.EmptyTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;

import java.io.IOException;
import java.io.Writer;

/** The number of the page around it, from 1. */
public class PageNumberTag extends EmptyTag {
	private PageProvider page;

	public PageNumberTag() {
		super(null, "");
	}

	@Override
	protected void initTag() throws ParentNotFoundException {
		page = getTemplateOrThrowParentNotFound(PageProvider.class);
	}

	@Override
	protected void transform(Writer out) throws IOException {
		// Pages count from 0, so one is added: page 0 is written as 1 and page 2 as 3.
		out.write(Integer.toString(page.getPage() + 1));
	}
}
