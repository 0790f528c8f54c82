/*
 * Template tag that writes, in place, the address of the current page of the enclosing pages loop,
 * as the enclosing page table computes it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.EmptyTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;

import java.io.IOException;
import java.io.Writer;

/** The address of the page around it. */
public class PageUrlTag extends EmptyTag {
	private PageProvider page;
	private PageTableTag pageTable;

	public PageUrlTag() {
		super(null, "");
	}

	@Override
	protected void initTag() throws ParentNotFoundException {
		// Both enclosing tags must exist, or the tag fails with ParentNotFoundException.
		page = getTemplateOrThrowParentNotFound(PageProvider.class);
		pageTable = getTemplateOrThrowParentNotFound(PageTableTag.class);
	}

	@Override
	protected void transform(Writer out) throws IOException {
		out.write(pageTable.getPageUrl(page.getPage()));
	}
}
