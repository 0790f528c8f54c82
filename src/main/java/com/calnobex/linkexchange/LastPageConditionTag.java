/*
 * Targets the last page from any earlier page: page 2 with last page 5 gives 5, page 5 gives -1.
 */
package com.calnobex.linkexchange;

public class LastPageConditionTag extends NavigationConditionTag {
	@Override
	protected int getTarget(int page, int lastPage) {
		return page < lastPage ? lastPage : -1;
	}
}
