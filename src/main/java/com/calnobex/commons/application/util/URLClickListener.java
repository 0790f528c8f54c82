package com.calnobex.commons.application.util;

import java.net.URL;

/** Told of a link clicked on a page shown by the program. */
public interface URLClickListener {
	/**
	 * Receives the URL of the clicked link. The listener decides whether to follow it.
	 */
	void urlClicked(URL url);
}
