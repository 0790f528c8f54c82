/*
 * Compares the page of the PageProvider around it with the page the enclosing PageTableTag is
 * making, and holds when the two are the same.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.IfTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;

/** Holds when the page around it is the page being made. */
public class PageLinkConditionTag extends IfTag {
	private PageProvider page;
	private PageTableTag pageTable;

	public PageLinkConditionTag() {
		super(null, "");
	}

	@Override
	protected void initTag() throws ParentNotFoundException {
		// Both lookups throw ParentNotFoundException when the tag is not nested in such a
		// template.
		page = getTemplateOrThrowParentNotFound(PageProvider.class);
		pageTable = getTemplateOrThrowParentNotFound(PageTableTag.class);
	}

	@Override
	protected boolean isTrue() {
		return page.getPage() == pageTable.getPage();
	}
}
