package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.io.IOException;

/**
 * A search engine: finds pages by keyword and pages linking to a site.
 */
public abstract class SearchEngine {
	private final SearchEngineType type;

	protected SearchEngine(SearchEngineType type) {
		this.type = type;
	}

	public SearchEngineType getType() {
		return type;
	}

	/** The first result page of the query. */
	public SearchResults search(NewPageReader reader, SearchEngineQuery query) throws IOException, InterruptedException {
		// Any query that is not a Keyword is cast to BackLink, so a third kind of query fails with
		// ClassCastException.
		return query instanceof SearchEngineQuery.Keyword ? search(reader, (SearchEngineQuery.Keyword) query) : search(reader, (SearchEngineQuery.BackLink) query);
	}

	protected abstract SearchResults search(NewPageReader reader, SearchEngineQuery.Keyword query) throws IOException, InterruptedException;

	protected abstract SearchResults search(NewPageReader reader, SearchEngineQuery.BackLink query) throws IOException, InterruptedException;

	/** How many links a result page may hold. */
	public abstract SearchEnginePagination getLinksPerPage();

	/**
	 * Reads the result pages of one query of a web based engine.
	 */
	public abstract static class SearchEngineParser {
		/**
		 * Package-visible so WebSearchResults can read pages through the engine.
		 */
		final WebBasedSearchEngine engine;
		/**
		 * The last query searched; searchNext repeats it, so a parser follows only one query at a
		 * time.
		 */
		private String query;

		protected SearchEngineParser(WebBasedSearchEngine engine) {
			this.engine = engine;
		}

		protected abstract SearchResults createSearchResult(NewPageReader reader, String url, int linksPerPage, int page);

		/** The address of a result page; the engine makes it unless the parser does. */
		protected String getUrl(String query, int linksPerPage, int page) {
			return engine.getSearchUrl(query, linksPerPage, page);
		}

		SearchResults search(NewPageReader reader, String query, int linksPerPage, int page) {
			// Stored before the address is built so that searchNext can ask for the following
			// page.
			this.query = query;
			return createSearchResult(reader, getUrl(query, linksPerPage, page), linksPerPage, page);
		}

		SearchResults searchNext(NewPageReader reader, int linksPerPage, int page) {
			// Page numbers go up by one; for example, page 0 is followed by page 1.
			return search(reader, query, linksPerPage, page + 1);
		}
	}
}
