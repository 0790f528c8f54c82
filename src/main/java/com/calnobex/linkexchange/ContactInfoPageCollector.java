/*
 * Gathers e-mail-like strings from the given page, then from each same-site page it links to whose
 * link text or address holds a keyword. Addresses appear once, in the order they were first found.
 * A start page that fails to load throws; a contact page that fails is skipped, and cancellation
 * is checked before each one.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.io.ContactInfoCollector;
import com.calnobex.commons.io.HtmlLink;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collects the e-mail addresses of a site's page and of its contact pages: the pages of the same
 * site whose link text or address holds one of the contact keywords.
 */
class ContactInfoPageCollector extends ContactInfoCollector {
	private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

	private final Operation operation;
	private final PageReader reader;
	private final String[] keywords;

	ContactInfoPageCollector(Operation operation, PageReader reader, String[] keywords) {
		this.operation = operation;
		this.reader = reader;
		this.keywords = keywords;
	}

	@Override
	public Set<String> getContactInfo(UnicodeURL url) throws IOException, InterruptedException {
		String html = reader.readPage(url);
		Set<String> emails = new LinkedHashSet<>();
		collect(html, emails);
		Set<UnicodeURL> contactPages = new LinkedHashSet<>();
		for (HtmlLink link : HtmlLink.parse(url, html)) {
			String protocol = link.getUrl().toURL().getProtocol();
			// A link is kept only if its protocol starts with http and its site host equals the
			// page's, so mailto links and other sites are left out.
			if (protocol.startsWith("http") && Spider.siteHost(url).equals(Spider.siteHost(link.getUrl())) && isContactLink(link)) {
				contactPages.add(link.getUrl());
			}
		}
		for (UnicodeURL page : contactPages) {
			if (operation != null && operation.isCanceled()) {
				throw new InterruptedException();
			}
			try {
				collect(reader.readPage(page), emails);
			} catch (IOException e) {
				// a contact page that cannot be read is passed over
			}
		}
		return emails;
	}

	private boolean isContactLink(HtmlLink link) {
		String text = (link.getText() + " " + link.getUrl()).toLowerCase(Locale.ROOT);
		for (String keyword : keywords) {
			// A blank keyword is skipped because every string contains the empty string, so it
			// would make every link a contact link.
			if (!keyword.trim().isEmpty() && text.contains(keyword.trim().toLowerCase(Locale.ROOT))) {
				return true;
			}
		}
		return false;
	}

	private static void collect(String html, Set<String> emails) {
		// The character reference &#64; is turned into '@' first, so an address written as
		// name&#64;example.org in the markup is found too.
		Matcher matcher = EMAIL.matcher(html.replace("&#64;", "@"));
		while (matcher.find()) {
			emails.add(matcher.group());
		}
	}
}
