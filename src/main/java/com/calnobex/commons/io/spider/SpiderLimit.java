package com.calnobex.commons.io.spider;

/**
 * Says whether a spider may still visit a page.
 */
public abstract class SpiderLimit {
	/**
	 * False means the task is not queued and the URL is not marked visited.
	 */
	public abstract boolean check(Spider spider, SpiderTask task);
}
