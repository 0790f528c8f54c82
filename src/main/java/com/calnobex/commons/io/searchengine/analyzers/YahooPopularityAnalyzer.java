/*
 * Adds nothing: backlink counting comes wholly from PopularityAnalyzer and its engine.
 */
package com.calnobex.commons.io.searchengine.analyzers;

public class YahooPopularityAnalyzer extends PopularityAnalyzer {
}
