/*
 * Targets the following page; on the last page it gives -1, so the condition fails.
 */
package com.calnobex.linkexchange;

public class NextPageConditionTag extends NavigationConditionTag {
	@Override
	protected int getTarget(int page, int lastPage) {
		return page < lastPage ? page + 1 : -1;
	}
}
