package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.util.UnicodeURL;

/**
 * What to search for, and which result page.
 */
public abstract class SearchEngineQuery {
	private final int page;

	protected SearchEngineQuery(int page) {
		this.page = page;
	}

	public int getPage() {
		return page;
	}

	/**
	 * Always asks for the largest page size the engine allows; for example, {10, 50} gives 50.
	 */
	public int getUrlsPerPage(SearchEngine engine) {
		return engine.getLinksPerPage().getMaxLinksPerPage();
	}

	/** Pages found by a keyword. */
	public static class Keyword extends SearchEngineQuery {
		private final String keyword;

		public Keyword(String keyword) {
			// New queries always start at page 0, the first result page.
			super(0);
			this.keyword = keyword;
		}

		public String getKeyword() {
			return keyword;
		}
	}

	/** Pages linking to the site of a URL. */
	public static class BackLink extends SearchEngineQuery {
		private final UnicodeURL url;

		public BackLink(UnicodeURL url) {
			super(0);
			this.url = url;
		}

		public UnicodeURL getUrl() {
			return url;
		}
	}
}
