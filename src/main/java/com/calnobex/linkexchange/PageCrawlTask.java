package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.io.HtmlLink;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.io.spider.SpiderTask;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.CrawlOperation;

import org.osjava.norbert.NoRobotClient;

import java.io.IOException;

/**
 * Visits one page of a crawled site unless its robots.txt forbids it: the other sites the page links to become
 * partners and its links within the site are crawled next. A page that cannot be read goes to the crawl's log.
 */
public class PageCrawlTask extends Operation {
	private final int depth;
	private final UnicodeURL url;
	private final Spider spider;
	private final PageReader reader;
	private final CrawlOperation owner;
	private final NoRobotClient robotClient;

	public PageCrawlTask(int depth, UnicodeURL url, Spider spider, PageReader reader, CrawlOperation owner, NoRobotClient robotClient) {
		// The URL's text names the operation.
		super(url.toString());
		this.depth = depth;
		this.url = url;
		this.spider = spider;
		this.reader = reader;
		this.owner = owner;
		this.robotClient = robotClient;
	}

	@Override
	protected void execute() throws InterruptedException {
		// Without a robots client, every page is read.
		if (robotClient != null && !robotClient.isUrlAllowed(url)) {
			owner.log(new LinkExchangeTexts("crawl.robots").getString(url));
			return;
		}
		String html;
		try {
			html = reader.readPage(url);
		} catch (IOException e) {
			owner.log(url + ": " + e);
			return;
		}
		for (HtmlLink link : HtmlLink.parse(url, html)) {
			// Checked before each link using this page's depth and URL. A crawl that reaches the
			// limit mid-page adds no more partners from it.
			if (!spider.isWithinLimit(new SpiderTask(depth, url))) {
				break;
			}
			String protocol = link.getUrl().toURL().getProtocol();
			// Only links whose protocol starts with "http", that is http or https, and that point
			// to another host become partners.
			if (protocol.startsWith("http") && !Spider.siteHost(url).equals(Spider.siteHost(link.getUrl()))) {
				owner.addPartner(link.getUrl().getDomain());
			}
		}
		// Links within the site are handed on with this page's depth, after the partners are
		// collected.
		spider.addLinks(depth, url, html);
	}
}
