/*
 * execute finds the analyzer for the factor type and strategy, and the analyzer checks the URL
 * with the settings and reader. The result is stored through setValue, and then operationSuccess
 * runs. The task itself is passed to the check as the wait listener, so each pause is logged.
 * Subclasses may override setValue to keep the value elsewhere, and operationSuccess to act once
 * the value is stored.
 */
package com.calnobex.commons.tasks;

import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.UnicodeURL;

/**
 * Checks one factor of a site or page and keeps the value, by default in the given popularity map.
 * While the check waits before its request, the waiting message goes to the log.
 */
public class GetPopularityTask<T> extends IndeterminateOperation implements SearchEngineHumanEmulationStrategy.WaitListener {
	private final PageReader pageReader;
	private final SearchEngineFactorType<T> factorType;
	private final SearchEnginesSettings settings;
	private final SearchEngineHumanEmulationStrategy humanEmulationStrategy;
	private final UnicodeURL url;
	private final PopularityMap target;
	private final StringKey waitingMessage;
	/**
	 * Set in execute and read by setValue, so the default setValue works only after execute has
	 * found the analyzer.
	 */
	private FactorAnalyzer analyzer;

	public GetPopularityTask(PageReader pageReader, SearchEngineFactorType<T> factorType, SearchEnginesSettings settings,
			SearchEngineHumanEmulationStrategy humanEmulationStrategy, UnicodeURL url, StringKey waitingMessage) {
		// This constructor leaves target null, and the default setValue writes to target, so a
		// task built this way must override setValue.
		this(pageReader, factorType, settings, humanEmulationStrategy, url, null, waitingMessage);
	}

	public GetPopularityTask(PageReader pageReader, SearchEngineFactorType<T> factorType, SearchEnginesSettings settings,
			SearchEngineHumanEmulationStrategy humanEmulationStrategy, UnicodeURL url, PopularityMap target, StringKey waitingMessage) {
		this.pageReader = pageReader;
		this.factorType = factorType;
		this.settings = settings;
		this.humanEmulationStrategy = humanEmulationStrategy;
		this.url = url;
		this.target = target;
		this.waitingMessage = waitingMessage;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void execute() throws Exception {
		analyzer = PopularityAnalyzersList.getInstance().getAnalyzer(factorType, humanEmulationStrategy);
		// this is passed as the wait listener, so the analyzer's pause ends up in waiting() and
		// the log.
		setValue((T) analyzer.check(settings, this, pageReader, url));
		operationSuccess();
	}

	protected void setValue(T value) {
		// The analyzer builds the factor from the map and the value. put replaces any earlier
		// factor of this type.
		target.put(factorType, analyzer.createFactor(target, value));
	}

	protected void operationSuccess() {
	}

	@Override
	public void waiting(long millis) {
		// Integer division truncates, so a 2500 ms pause is logged as 2 seconds and a pause under
		// one second as 0.
		log(waitingMessage.getString(millis / 1000));
	}
}
