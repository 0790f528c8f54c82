/*
 * Names the factor types that can be checked and makes the analyzer for each. Yahoo, MSN and index
 * presence are site factors, and PageRank is the only page factor. getAnalyzer maps a type to its
 * analyzer and hands it the human emulation strategy. For the two engine factors it also points
 * the engine's own popularity analyzer back at that engine.
 */
package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commmons.io.searchengine.analyzers.IndexPresenceAnalyzer;
import com.calnobex.commons.data.field.types.NumberType;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.linkexchange.searchengine.ConfigurableSearchEngine;
import com.calnobex.linkexchange.searchengine.YahooSearchEngine;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The factors that can be checked: those of a site (domain) and those of a page, and the analyzer of each.
 */
public class PopularityAnalyzersList {
	public static final SearchEngineFactorType<Integer> YAHOO = new SearchEngineFactorType<>("YAHOO", NumberType.INSTANCE);
	public static final SearchEngineFactorType<Integer> MSN = new SearchEngineFactorType<>("MSN", NumberType.INSTANCE);
	/**
	 * Unlike the integer factors, this type is given no number type.
	 */
	public static final SearchEngineFactorType<Boolean> INDEX_PRESENCE = new SearchEngineFactorType<>("INDEX_PRESENCE");
	public static final SearchEngineFactorType<Integer> PAGE_GOOGLE_PR = new SearchEngineFactorType<>("PAGE_GOOGLE_PR", NumberType.INSTANCE);

	private static final PopularityAnalyzersList INSTANCE = new PopularityAnalyzersList();

	public static PopularityAnalyzersList getInstance() {
		return INSTANCE;
	}

	public Set<SearchEngineFactorType> getDomainPopularityAnalyzers() {
		// Builds a new set on each call, so callers may change it; its order is the order the
		// checks and the panel's boxes follow.
		return new LinkedHashSet<>(List.of(YAHOO, MSN, INDEX_PRESENCE));
	}

	public Set<SearchEngineFactorType> getPagePopularityAnalyzers() {
		return new LinkedHashSet<>(List.of(PAGE_GOOGLE_PR));
	}

	/** The site factors the user chose. */
	public SearchEngineFactorType[] getDomainPopularityAnalyzers(UseSearchEngineFactorList used) {
		// Keeps the site order; the array is empty when no site factor is used.
		List<SearchEngineFactorType> types = new ArrayList<>();
		for (SearchEngineFactorType type : getDomainPopularityAnalyzers()) {
			if (used.isUsed(type)) {
				types.add(type);
			}
		}
		return types.toArray(new SearchEngineFactorType[0]);
	}

	public FactorAnalyzer getAnalyzer(SearchEngineFactorType type, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		FactorAnalyzer analyzer;
		// Types are matched by identity, so only these constants are accepted; any other type
		// throws with its id.
		if (type == YAHOO) {
			analyzer = popularityAnalyzer(new YahooSearchEngine());
		} else if (type == MSN) {
			analyzer = popularityAnalyzer(new ConfigurableSearchEngine());
		} else if (type == INDEX_PRESENCE) {
			analyzer = new IndexPresenceAnalyzer();
		} else if (type == PAGE_GOOGLE_PR) {
			analyzer = new PageRankAnalyzer();
		} else {
			throw new IllegalArgumentException(type.getId());
		}
		// Every analyzer made here gets the strategy, even a null one.
		analyzer.humanEmulationStrategy = humanEmulationStrategy;
		return analyzer;
	}

	private static PopularityAnalyzer popularityAnalyzer(WebBasedSearchEngine engine) {
		// The engine supplies its own analyzer; setting that analyzer's engine makes check run
		// this engine's backlink search.
		PopularityAnalyzer analyzer = engine.getPopularityAnalyzer();
		analyzer.engine = engine;
		return analyzer;
	}
}
