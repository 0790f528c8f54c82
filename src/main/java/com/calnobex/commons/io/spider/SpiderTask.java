package com.calnobex.commons.io.spider;

import com.calnobex.commons.util.UnicodeURL;

/**
 * A page a spider is about to visit, and how many links deep from the start page it is.
 */
public class SpiderTask {
	/**
	 * Depth 0 is the start page; its links have depth 1.
	 */
	private final int depth;
	private final UnicodeURL url;

	public SpiderTask(int depth, UnicodeURL url) {
		this.depth = depth;
		this.url = url;
	}

	public int getDepth() {
		return depth;
	}

	public UnicodeURL getUrl() {
		return url;
	}
}
