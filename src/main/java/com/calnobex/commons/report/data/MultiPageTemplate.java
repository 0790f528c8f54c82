package com.calnobex.commons.report.data;

/** What a template is written of, page by page: it is told the page before each is written. */
public interface MultiPageTemplate {
	/**
	 * Called with the page index, counting from 0, before that page's text is generated.
	 */
	void setPage(int page);
}
