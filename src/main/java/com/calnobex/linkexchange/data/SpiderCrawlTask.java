/*
 * Crawl task that collects HTML page URLs starting from a given address. The spider is built in
 * the constructor with this task, an HTML-page filter and the start URL. setCrawlLimit forwards a
 * limit to that same spider, so it must be called before execute to affect the crawl.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.io.spider.SpiderFilter;
import com.calnobex.commons.io.spider.SpiderLimit;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

public class SpiderCrawlTask extends CrawlOperation {

	private UnicodeURL startUrl;
	
	private Spider spider;
	
	private final boolean restrictToDomain = true;

	public SpiderCrawlTask(LinkAssistantProject project, UnicodeURL startUrl, Controller controller) {
		super(taskName, project, controller, false);
		this.startUrl = startUrl;
		// The spider receives this task at construction, so it exists for the task's whole life
		// and one limit applies to every run of execute.
		spider = new RobotAwareSpider(this, SpiderFilter.HTML_PAGES, startUrl);
	}


	
	
	@Override
	protected void execute() throws IOException, InterruptedException {
		spider.collectURLs(startUrl);
	}

	public void setCrawlLimit(SpiderLimit limit) {
		spider.setLimit(limit);
	}
	
	private static final String taskName = "".intern();
}
