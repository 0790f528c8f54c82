package com.calnobex.commons.io;

/** Told of a page as it is read: each portion read so far (true: enough is read), then the whole page. */
public interface PageReaderListener {
	boolean portionComplete(StringBuffer buff, String urlToLoad);

	/**
	 * Called after the last portion.
	 */
	void pageComplete(String pageContent);
}
