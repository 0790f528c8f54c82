package com.calnobex.commons.io;

import com.calnobex.commons.util.UnicodeURL;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A link of a page: its absolute URL, anchor text (or image alt text) and rel="nofollow".
 */
public class HtmlLink {
	private static final int FLAGS = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
	/**
	 * "<a" must be followed by whitespace or ">", so tags such as <abbr> do not match; the lazy
	 * body ends at the first </a>, across lines.
	 */
	private static final Pattern ANCHOR = Pattern.compile("<a(\\s[^>]*)?>(.*?)</a\\s*>", FLAGS);
	private static final Pattern BASE = Pattern.compile("<base\\s[^>]*>", FLAGS);
	private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", FLAGS);
	private static final Pattern TAG = Pattern.compile("<[^>]*>", FLAGS);
	private static final Pattern IMAGE = Pattern.compile("<img\\s[^>]*>", FLAGS);

	private final UnicodeURL url;
	private final String text;
	private final boolean nofollow;

	private HtmlLink(UnicodeURL url, String text, boolean nofollow) {
		this.url = url;
		this.text = text;
		this.nofollow = nofollow;
	}

	public UnicodeURL getUrl() {
		return url;
	}

	public String getText() {
		return text;
	}

	public boolean isNofollow() {
		return nofollow;
	}

	/** The links of the page; relative ones are resolved against the page's base. Broken hrefs are left out. */
	public static List<HtmlLink> parse(UnicodeURL page, String html) {
		UnicodeURL base = page;
		Matcher baseTag = BASE.matcher(html);
		// Only the first base tag counts, and only when it has an href.
		if (baseTag.find() && attribute(baseTag.group(), "href") != null) {
			try {
				base = new UnicodeURL(page, attribute(baseTag.group(), "href"));
			} catch (MalformedURLException e) {
				// a broken base leaves the page's own address
			}
		}
		List<HtmlLink> links = new ArrayList<>();
		Matcher anchor = ANCHOR.matcher(html);
		while (anchor.find()) {
			// The group starts with whitespace, which attribute needs before the name.
			String tag = anchor.group(1) == null ? "" : anchor.group(1);
			String href = attribute(tag, "href");
			if (href == null) {
				continue;
			}
			String text = text(anchor.group(2));
			Matcher image = IMAGE.matcher(anchor.group(2));
			// An image's alt text names the link only when the anchor has no text; only the first
			// image counts.
			if (text.isEmpty() && image.find() && attribute(image.group(), "alt") != null) {
				text = attribute(image.group(), "alt").trim();
			}
			String rel = attribute(tag, "rel");
			try {
				// rel is compared in lower case, so rel="external NoFollow" counts.
				links.add(new HtmlLink(new UnicodeURL(base, unescape(href)), text, rel != null && rel.toLowerCase().contains("nofollow")));
			} catch (MalformedURLException e) {
				// javascript: and other hrefs that are no URL
			}
		}
		return links;
	}

	/** True when a robots meta tag of the page holds the word, e.g. "nofollow" or "noindex". */
	public static boolean hasRobotsMeta(String html, String word) {
		Matcher meta = META.matcher(html);
		while (meta.find()) {
			String name = attribute(meta.group(), "name");
			String content = attribute(meta.group(), "content");
			// The word must be lower case, since the content is lowered before the search.
			if ("robots".equalsIgnoreCase(name) && content != null && content.toLowerCase().contains(word)) {
				return true;
			}
		}
		return false;
	}

	static String attribute(String tag, String name) {
		// The name goes into the pattern as it is; the leading whitespace keeps "href" from
		// matching inside "data-href". The value may be in double quotes, in single quotes, or
		// bare up to whitespace or ">".
		Matcher matcher = Pattern.compile("\\s" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", FLAGS).matcher(tag);
		if (!matcher.find()) {
			return null;
		}
		return matcher.group(2) != null ? matcher.group(2) : matcher.group(3) != null ? matcher.group(3) : matcher.group(4);
	}

	private static String text(String html) {
		// Tags become spaces, so "a<br>b" gives "a b", not "ab".
		return unescape(TAG.matcher(html).replaceAll(" ")).replaceAll("\\s+", " ").trim();
	}

	private static String unescape(String text) {
		// &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
		return text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
				.replace("&#39;", "'").replace("&amp;", "&");
	}
}
