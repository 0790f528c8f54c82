/*
 * Adds nothing: checks use PopularityAnalyzer's backlink count through its engine.
 */
package com.calnobex.commons.io.searchengine.analyzers;

public class MSNPopularityAnalyzer extends PopularityAnalyzer {
}
