package com.calnobex.commons.io;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

/**
 * Reads pages with the user's reader settings (proxy, user agent).
 */
public class PageReader extends NewURLPageReader {
	public PageReader(PageReaderSettings settings) {
		super(settings.getProxySettings(), settings.getUserAgent());
	}

	/** Reads with the settings of the controller's program. */
	public PageReader(Controller controller) {
		// The application controller must be an ApplicationControllerImpl, else this throws
		// ClassCastException.
		this(((ApplicationControllerImpl) controller.getApplicationController()).getPageReaderSettings());
	}

	/**
	 * Goes through readPage(URL), so an override of it, such as the cache's, serves this too.
	 */
	public String readPage(UnicodeURL url) throws IOException, InterruptedException {
		return readPage(url.toURL());
	}
}
