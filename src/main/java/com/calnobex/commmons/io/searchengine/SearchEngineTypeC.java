/*
 * Factory type whose createSearchEngine builds a GoogleLikeEngineC from the human emulation
 * strategy alone. The list and settings arguments are ignored, and the type string goes to
 * SearchEngineType unchanged.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

class SearchEngineTypeC extends SearchEngineType {

  SearchEngineTypeC(String type) {
    super(type);
  }

  public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy,
                                         SearchEngineList list, SearchEnginesSettings searchEnginesSettings) {
    // A new engine is built on every call; nothing is cached.
    return new GoogleLikeEngineC(humanEmulationStrategy);
  }
}
