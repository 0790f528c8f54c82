/*
 * Connects a ParsedWebSearchEngine to the web-based parsing step. Each fetched page is wrapped in
 * a ParsedWebSearchResults bound to this engine and this parser.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;

class ParsedWebResultParser extends WebBasedSearchEngine.SearchEngineParser {

  private final ParsedWebSearchEngine engine;

  ParsedWebResultParser(ParsedWebSearchEngine engine) {
    super(engine);
    this.engine = engine;
  }

  /**
   * Passes the reader, URL, links per page and page number through unchanged, adding the engine
   * and this parser.
   */
  protected SearchResults createSearchResult(NewPageReader newPageReader, String url, int linksPerPage, int page) {
    return new ParsedWebSearchResults(engine, this, newPageReader, url, linksPerPage, page);
  }
}
