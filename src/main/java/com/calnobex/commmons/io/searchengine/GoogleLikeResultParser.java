/*
 * Connects a GoogleLikeEngine to the web-based parsing step. Each fetched page is wrapped in a
 * GoogleLikeSearchResults bound to this engine and this parser.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;

class GoogleLikeResultParser extends WebBasedSearchEngine.SearchEngineParser {

  private final GoogleLikeEngine engine;

  GoogleLikeResultParser(GoogleLikeEngine engine) {
    super(engine);
    this.engine = engine;
  }

  /**
   * Passes the reader, URL, links per page and page number through unchanged, adding the engine
   * and this parser.
   */
  protected SearchResults createSearchResult(NewPageReader newPageReader, String url, int linksPerPage, int page) {
    return new GoogleLikeSearchResults(engine, this, newPageReader, url, linksPerPage, page);
  }
}
