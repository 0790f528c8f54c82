package com.calnobex.linkexchange;

/**
 * A page of a links page's pages, as the tags inside see it: the page and the last page they may go to.
 */
public interface PageProvider {
	/**
	 * Counted from 0; PageNumberTag adds 1 when printing.
	 */
	int getPage();

	int getLastPage();
}
