package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.IfTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;

/**
 * Holds when there is a page to go to from the page around it; inside, that page is the page.
 */
public abstract class NavigationConditionTag extends IfTag implements PageProvider {
	private PageProvider from;

	protected NavigationConditionTag() {
		super(null, "");
	}

	@Override
	protected void initTag() throws ParentNotFoundException {
		// Needs an enclosing PageProvider; without one initTag throws ParentNotFoundException.
		from = getTemplateOrThrowParentNotFound(PageProvider.class);
	}

	/** The page to go to from the page, or -1. */
	protected abstract int getTarget(int page, int lastPage);

	@Override
	protected boolean isTrue() {
		// Any target of 0 or above counts as a page; -1 means none.
		return getPage() >= 0;
	}

	@Override
	public int getPage() {
		// Worked out again on each call from the outer tag's page.
		return getTarget(from.getPage(), from.getLastPage());
	}

	@Override
	public int getLastPage() {
		return from.getLastPage();
	}
}
