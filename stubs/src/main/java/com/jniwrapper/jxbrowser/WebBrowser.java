// Stand-in for com.jniwrapper.jxbrowser.WebBrowser (JxBrowser 1.x by TeamDev, not served by Maven Central):
// the browser the program's browser panels drive; MozillaWebBrowser is the one there is.
package com.jniwrapper.jxbrowser;

import com.jniwrapper.jxbrowser.event.WebProgressListener;

import java.awt.Component;

public interface WebBrowser {
	void addWebProgressListener(WebProgressListener listener);

	Component getComponent();

	/** Loads the page; "" shows a blank page. */
	void navigate(String url);

	History getHistory();

	boolean getCanGoBack();

	void goBack();

	boolean getCanGoForward();

	void goForward();

	void stop();

	/** The page shown or being loaded; "" for the blank page. */
	String getLocationURL();

	/** The pages visited, for back and forward. */
	interface History {
		void clear();
	}
}
