package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.IfTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;

/** Holds when the links page is a page of its own, not wrapped into another. */
public class VisibilityConditionTag extends IfTag {
	private PageTableTag pageTable;

	public VisibilityConditionTag() {
		super(null, "");
	}

	@Override
	protected void initTag() throws ParentNotFoundException {
		pageTable = getTemplateOrThrowParentNotFound(PageTableTag.class);
	}

	@Override
	protected boolean isTrue() {
		return !pageTable.isWrapped();
	}
}
