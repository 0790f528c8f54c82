/*
 * Spider that turns every discovered URL into a PageCrawlTask and runs it as a sub-operation of
 * its owning CrawlOperation. All tasks share one robots.txt client for the start URL's site. That
 * client is created lazily, for user agent "*", when the first task is added. While creation keeps
 * failing the client stays null, and tasks are built with a null client.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.io.spider.SpiderFilter;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.PageCrawlTask;

import org.osjava.norbert.NoRobotClient;
import org.osjava.norbert.NoRobotException;

class RobotAwareSpider extends Spider {
    final CrawlOperation owner;
    final UnicodeURL startUrl;

    private NoRobotClient robotClient;

    RobotAwareSpider(CrawlOperation owner, SpiderFilter spiderFilter, UnicodeURL startUrl) {
        super(spiderFilter);
        this.owner = owner;
        this.startUrl = startUrl;
    }

    @Override
    protected void addTask(int depth, UnicodeURL url, Spider spider) throws InterruptedException {

        // Each task gets its own PageReader built on the owner's controller.
        PageReader pageReader = new PageReader(owner.controller);

        if (robotClient == null) {
            try {
                robotClient = new NoRobotClient(pageReader, "*", startUrl);
            } catch (NoRobotException e) {
                // robots.txt unavailable; retried on the next task
            }
        }

        PageCrawlTask pageCrawlTask = new PageCrawlTask(
                depth,
                url,
                spider,
                pageReader,
                owner,
                robotClient);

        owner.addSubOperation(pageCrawlTask);
    }
}
