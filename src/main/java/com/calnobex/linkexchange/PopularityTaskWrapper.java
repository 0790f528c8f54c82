/*
 * A GetPopularityTask that belongs to a PopularityTaskGroup. When its lookup succeeds, it reports
 * that to the group's owner. All the lookup parameters pass unchanged to the base task.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.tasks.GetPopularityTask;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.UnicodeURL;

class PopularityTaskWrapper extends GetPopularityTask {

    /**
     * The group this task was created by; its owner field is the target of the success
     * notification.
     */
    final PopularityTaskGroup outerTask;
    final PopularityTaskOwner taskOwner;
    PopularityTaskWrapper(PopularityTaskGroup parent,PageReader pageReader, SearchEngineFactorType factorType, SearchEnginesSettings settings, SearchEngineHumanEmulationStrategy strategy, UnicodeURL url, PopularityMap target, StringKey resourcesKey, PopularityTaskOwner taskOwner) {
        super(pageReader, factorType, settings, strategy, url, target, resourcesKey);
        outerTask = parent;

        this.taskOwner = taskOwner;
    }

    @Override
    protected void operationSuccess() {
        // The success report goes to the group's owner through the static
        // PopularityTaskOwner.onTaskSucceeded, not to the taskOwner field.
        PopularityTaskOwner.onTaskSucceeded(outerTask.owner);
    }
}
