package com.calnobex.commons.io.searchengine.data.providers;

import com.calnobex.commons.io.searchengine.data.UseSearchEngineFactorList;

/** A controller that knows which factors its parts check. */
public interface UseSearchEngineFactorListInfoProvider {
	/**
	 * The list the factors panel reads its ticks from and writes them back to.
	 */
	UseSearchEngineFactorList getUseSearchEngineFactorList();
}
