/*
 * Navigation condition whose target is the page before the current one; lastPage is ignored.
 */
package com.calnobex.linkexchange;

public class PreviousPageConditionTag extends NavigationConditionTag {
	@Override
	protected int getTarget(int page, int lastPage) {
		return page - 1;
	}
}
