/*
 * Spider limit that lets crawling go on only while the owning crawler's partnerList holds fewer
 * than maxCount entries.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.io.spider.SpiderLimit;
import com.calnobex.commons.io.spider.SpiderTask;

public class PartnerCountSpiderLimit extends SpiderLimit {
    final PartnerSiteCrawler owner;
    private int maxCount;

    public PartnerCountSpiderLimit(PartnerSiteCrawler owner, int maxCount) {
        this.owner = owner;
        this.maxCount = maxCount;
    }

    @Override
    public boolean check(Spider spider, SpiderTask task) {
        // The spider and task are ignored; with maxCount 10, the check fails once the list reaches
        // 10 partners.
        return owner.partnerList.size() < maxCount;
    }
}
