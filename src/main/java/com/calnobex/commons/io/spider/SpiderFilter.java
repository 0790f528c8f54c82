package com.calnobex.commons.io.spider;

import com.calnobex.commons.util.UnicodeURL;

import java.util.regex.Pattern;

/**
 * Says which links a spider follows.
 */
public interface SpiderFilter {
	/** Web pages: http(s) links other than images, style sheets, scripts, documents and archives. */
	SpiderFilter HTML_PAGES = new SpiderFilter() {
		private final Pattern other = Pattern.compile(".*\\.(jpe?g|gif|png|bmp|ico|svg|css|js|pdf|docx?|xlsx?|zip|rar|gz|exe|mp3|mp4|avi|swf)$", Pattern.CASE_INSENSITIVE);

		public boolean accept(UnicodeURL url) {
			String protocol = url.toURL().getProtocol();
			// Only the path is matched, so "/a.pdf?x=1" is refused and "/page" passes. Case does
			// not matter.
			return ("http".equals(protocol) || "https".equals(protocol)) && !other.matcher(url.toURL().getPath()).matches();
		}
	};

	boolean accept(UnicodeURL url);
}
