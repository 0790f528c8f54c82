/*
 * Popularity icon column that shows the PAGE_GOOGLE_PR factor read from each partner's backlink
 * popularity map, labelled through LinkExchangeStringKeys.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.linkexchange.data.Partner;

public class PageRankPopularityColumn extends PopularityIconTag
{
	public PageRankPopularityColumn()
	{
		super(new LinkExchangeStringKeys(STRINGS[1]), STRINGS[0], Partner.PROPERTY_BACKLINK_POPULARITY_MAP, PopularityAnalyzersList.PAGE_GOOGLE_PR);
	}

	private static final String[] STRINGS = {"", ""};
}
