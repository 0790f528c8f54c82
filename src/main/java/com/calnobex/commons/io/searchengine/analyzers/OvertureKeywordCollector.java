package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commons.io.NewPageReader;

import java.io.IOException;
import java.util.List;

/**
 * Finds how often keywords were searched for: the keyword itself and those containing it.
 */
public abstract class OvertureKeywordCollector {
	/** How often the keyword was searched for; negative when that could not be found out. */
	public abstract int getKeywordSearchNum(NewPageReader pageReader, String keyword) throws InterruptedException;

	/** OvertureKeyword entries, the keyword's own first. */
	public abstract List getKeywords(NewPageReader pageReader, String keyword) throws IOException, InterruptedException;
}
