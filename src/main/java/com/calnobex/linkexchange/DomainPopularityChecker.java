/*
 * Decides whether a project's domain popularity data is stale enough to raise a notice. evaluate
 * returns an OutdatedPopularityHolder when the data is missing or old, and null when every
 * supported factor was checked recently.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.commons.util.Util;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.BaseInfoHolder;

/**
 * Performs popularity check for domain
 */
class DomainPopularityChecker extends NoticeChecker {

    final NoticeManager owner;

    DomainPopularityChecker(NoticeManager owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public BaseInfoHolder evaluate(LinkAssistantProject project) {
        boolean lastWeekNotCheckedExist;

        UseSearchEngineFactorList useSearchEngineList = project.getUseSearchEngineFactorList();
        PopularityHistoryMap popularityHistoryMap = project.getPopularityHistoryMap();

        // An empty history means nothing was ever checked, so the notice is raised without looking
        // at any analyzer.
        if (!popularityHistoryMap.isEmpty()) {
            lastWeekNotCheckedExist = false;
            SearchEngineFactorType[] domainPopularityAnalyzers = PopularityAnalyzersList.getInstance().getDomainPopularityAnalyzers(useSearchEngineList);
            for (SearchEngineFactorType factor : domainPopularityAnalyzers) {
                // Unsupported factors are skipped and can never make the data look outdated.
                if (factor.isSupported()) {
                    SearchEngineFactor lastPopularity = popularityHistoryMap.get(factor).getLastPopularity();

                    // The first factor with no recorded check, or one whose check date gives
                    // daysAfter a result over 14, ends the scan. A result of 15 marks the data
                    // outdated and 14 does not.
                    if (lastPopularity == null || Util.daysAfter(lastPopularity.getCheckDate()) > 14) {
                        lastWeekNotCheckedExist = true;
                        break;
                    }
                }
            }
        } else {
            lastWeekNotCheckedExist = true;
        }

        if (lastWeekNotCheckedExist)
            return new OutdatedPopularityHolder(null);
        else
            return null;
    }
}
