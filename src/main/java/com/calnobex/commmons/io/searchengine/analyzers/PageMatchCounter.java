package com.calnobex.commmons.io.searchengine.analyzers;

/** Counts the matches of what it looks for, in the part of a page read so far or in the whole page. */
interface PageMatchCounter {
	/**
	 * The buffer holds only the part read so far, so the count can grow on later calls.
	 */
	int countMatchesInBuffer(StringBuffer buffer);

	int countMatchesInPage(String page);
}
