/*
 * Targets page 0 from any later page: page 3 gives 0, page 0 gives -1.
 */
package com.calnobex.linkexchange;

public class FirstPageConditionTag extends NavigationConditionTag {
	@Override
	protected int getTarget(int page, int lastPage) {
		return page > 0 ? 0 : -1;
	}
}
