/*
 * The second of two parsers for a TwoParserWebSearchEngine. It wraps each fetched page in
 * TwoParserSearchResultsB, where the A parser uses TwoParserSearchResultsA.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;

class TwoParserResultParserB extends WebBasedSearchEngine.SearchEngineParser {

  private final TwoParserWebSearchEngine engine;

  TwoParserResultParserB(TwoParserWebSearchEngine engine) {
    super(engine);
    this.engine = engine;
  }

  /**
   * Passes the reader, URL, links per page and page number through unchanged, adding the engine
   * and this parser.
   */
  protected SearchResults createSearchResult(NewPageReader pageReader, String url, int linksPerPage, int page) {
    return new TwoParserSearchResultsB(engine, this, pageReader, url, linksPerPage, page);
  }
}
