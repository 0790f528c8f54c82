package com.calnobex.commons.io.spider;

import com.calnobex.commons.io.HtmlLink;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashSet;
import java.util.Set;

/**
 * Walks a site from a start page. Subclasses visit each page in addTask (read it, use it) and
 * hand its text back to addLinks, which queues the page's links on the same site that the
 * filter and the limit let through, each once.
 */
public abstract class Spider {
	private final SpiderFilter filter;
	private final Set<UnicodeURL> visited = new HashSet<>();
	private SpiderLimit limit;
	private String host;

	public Spider(SpiderFilter filter) {
		this.filter = filter;
	}

	public void setLimit(SpiderLimit limit) {
		this.limit = limit;
	}

	/** Whether the limit lets the spider go on to the task. */
	public boolean isWithinLimit(SpiderTask task) {
		return limit == null || limit.check(this, task);
	}

	public void collectURLs(UnicodeURL url) throws IOException, InterruptedException {
		host = siteHost(url);
		synchronized (visited) {
			// Marked visited first, so links back to the start page are not queued.
			visited.add(url);
		}
		addTask(0, url, this);
	}

	protected abstract void addTask(int depth, UnicodeURL url, Spider spider) throws InterruptedException;

	/** Queues the links of a page read at the given depth. */
	public void addLinks(int depth, UnicodeURL page, String html) throws InterruptedException {
		// Lets addLinks work even when collectURLs was not the entry point.
		if (host == null) {
			host = siteHost(page);
		}
		for (HtmlLink link : HtmlLink.parse(page, html)) {
			// page#a and page#b are the same page. A URL that cannot be rebuilt is skipped.
			UnicodeURL url = withoutRef(link.getUrl());
			if (url == null || !filter.accept(url) || !host.equals(siteHost(url))) {
				continue;
			}
			synchronized (visited) {
				// The check and the mark happen under one lock, so two threads never queue the
				// same URL. A URL the limit refuses is not marked, so it can still be queued if
				// found again at a lower depth.
				if (visited.contains(url) || !isWithinLimit(new SpiderTask(depth + 1, url))) {
					continue;
				}
				visited.add(url);
			}
			// Called outside the lock, because a subclass may call back into addLinks from
			// addTask.
			addTask(depth + 1, url, this);
		}
	}

	/** The host without a leading "www.": the site a URL belongs to. */
	public static String siteHost(UnicodeURL url) {
		String host = url.getHost().toLowerCase();
		return host.startsWith("www.") ? host.substring(4) : host;
	}

	private static UnicodeURL withoutRef(UnicodeURL url) {
		String text = url.toURL().toExternalForm();
		int ref = text.indexOf('#');
		try {
			return ref < 0 ? url : new UnicodeURL(text.substring(0, ref));
		} catch (MalformedURLException e) {
			return null;
		}
	}

	/** Lets the spider go no further than n links from the start page. */
	public static class UpToNDeepLinksLimit extends SpiderLimit {
		private final int depth;

		public UpToNDeepLinksLimit(int depth) {
			this.depth = depth;
		}

		@Override
		public boolean check(Spider spider, SpiderTask task) {
			// With n=2 the start page is depth 0, its links depth 1 and theirs depth 2; depth 3 is
			// refused. The start page itself is never checked.
			return task.getDepth() <= depth;
		}
	}
}
