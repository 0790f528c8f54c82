/*
 * Pauses by the strategy, then reads the completion answer for the encoded keyword. The first
 * group of each pattern match is trimmed and collected, without repeats. The keyword collector
 * then counts searches for each suggestion through the same reader, and the suggestions are sorted
 * by that count.
 */
package com.calnobex.commons.io.searchengine.suggestors;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.captcha.util.DefaultCatchaRequestor;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keywords the engine's completion offers for a keyword, the most searched for first (as the keyword collector
 * counts them; those it cannot count keep their order).
 */
public class KeywordSuggestor {
	// the completion service's address and the pattern of its answer are hidden
	private static final String ADDRESS = "";
	private static final Pattern SUGGESTION_PATTERN = Pattern.compile("");

	public List<String> suggest(PageReaderSettings readerSettings, SearchEnginesSettings settings, SearchEngineHumanEmulationStrategy strategy,
			String keyword, SearchEngineHumanEmulationStrategy.WaitListener listener, DefaultCatchaRequestor catchaRequestor,
			KeywordCollectorsSettings collectorsSettings) throws IOException, InterruptedException {
		// The pause always comes before the request, and the listener is told its length.
		strategy.pause(listener);
		PageReader reader = new PageReader(readerSettings);
		// A LinkedHashSet drops repeated suggestions but keeps the order they were first seen in.
		LinkedHashSet<String> found = new LinkedHashSet<>();
		for (Matcher matcher = SUGGESTION_PATTERN.matcher(reader.readPage(new URL(ADDRESS + WebBasedSearchEngine.encode(keyword)))); matcher.find(); ) {
			// Matches where the first group is missing, or took no part in the match, are skipped.
			if (matcher.groupCount() >= 1 && matcher.group(1) != null) {
				found.add(matcher.group(1).trim());
			}
		}
		Map<String, Integer> counts = new HashMap<>();
		for (String suggestion : found) {
			// The collector is asked once for each distinct suggestion, reusing the reader that
			// read the completion page.
			counts.put(suggestion, collectorsSettings.getCollector().getKeywordSearchNum(reader, suggestion));
		}
		List<String> suggestions = new ArrayList<>(found);
		// Negating the count sorts from most to least searched. With counts a=10, b=50, c=10 the
		// order is b, a, c: List.sort is stable, so a and c keep their first-seen order.
		suggestions.sort(Comparator.comparing(s -> -counts.get(s)));
		return suggestions;
	}
}
