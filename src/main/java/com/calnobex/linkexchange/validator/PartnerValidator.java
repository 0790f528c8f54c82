package com.calnobex.linkexchange.validator;

import com.calnobex.commons.io.HtmlLink;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.io.spider.SpiderFilter;
import com.calnobex.commons.io.spider.SpiderLimit;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.ScanStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks partners' pages for a link back to the project's site: which anchor text, and whether
 * search engines follow it (no rel="nofollow", no robots meta "nofollow").
 */
public class PartnerValidator {
	private final PageReader reader;
	private final String siteHost;

	public PartnerValidator(PageReader reader, UnicodeURL site) {
		this.reader = reader;
		// Computed once; a link counts as pointing to the site only when its Spider.siteHost
		// equals this string.
		this.siteHost = Spider.siteHost(site);
	}

	/** Checks one page; a page that cannot be read throws. */
	public PartnerValidatorScanResult validatePage(UnicodeURL page) throws IOException, InterruptedException {
		return validate(page, reader.readPage(page));
	}

	/** Checks the page and, while no link is found, the pages the limit lets the spider reach from it. */
	public PartnerValidatorScanResult findPage(UnicodeURL url, SpiderLimit limit) throws IOException, InterruptedException {
		String html = reader.readPage(url);
		// A one-element array so the anonymous spider and the limit can replace the result that
		// findPage returns.
		PartnerValidatorScanResult[] results = {validate(url, html)};
		Spider spider = new Spider(SpiderFilter.HTML_PAGES) {
			@Override
			protected void addTask(int depth, UnicodeURL page, Spider spider) throws InterruptedException {
				try {
					String text = reader.readPage(page);
					PartnerValidatorScanResult result = validate(page, text);
					// Only an OK result replaces the current one, so the start page's result is
					// kept unless a later page finds the link. The latest OK result wins.
					if (result.getScanStatus().isOkStatus()) {
						results[0] = result;
					}
					spider.addLinks(depth, page, text);
				} catch (IOException e) {
					// a page below the start page that cannot be read is passed over
				}
			}
		};
		// The limit gets the same array, so it sees the current result while the spider runs.
		spider.setLimit(new NonOkStatusSpiderLimit(this, limit, results));
		// Starts from the HTML already read, so the start page is not fetched twice.
		spider.addLinks(0, url, html);
		return results[0];
	}

	PartnerValidatorScanResult validate(UnicodeURL page, String html) {
		boolean pageNofollow = HtmlLink.hasRobotsMeta(html, "nofollow");
		boolean indexed = !HtmlLink.hasRobotsMeta(html, "noindex");
		List<PartnerLinkEntry> entries = new ArrayList<>();
		for (HtmlLink link : HtmlLink.parse(page, html)) {
			// Links whose protocol is not http or https, such as mailto, are never entries.
			String protocol = link.getUrl().toURL().getProtocol();
			if (("http".equals(protocol) || "https".equals(protocol)) && siteHost.equals(Spider.siteHost(link.getUrl()))) {
				// an entry is nofollow if the page or the link says so: followed links sort first
				entries.add(new PartnerLinkEntry(pageNofollow || link.isNofollow(), link.getText(), page, link.getUrl(), indexed));
			}
		}
		// With no link to the site, anchor text and URL are null and the checked page is still
		// reported.
		if (entries.isEmpty()) {
			return new PartnerValidatorScanResult(ScanStatus.LINK_NOT_FOUND, page, null, null);
		}
		// List.sort is stable, so among equally ranked entries the first link on the page wins.
		entries.sort(new PartnerLinkEntryComparator());
		PartnerLinkEntry best = entries.get(0);
		// NOFOLLOW_LINK_FOUND only when no followed link exists, because a followed entry would
		// sort first.
		ScanStatus status = PartnerLinkEntry.getNofollow(best) ? ScanStatus.NOFOLLOW_LINK_FOUND : ScanStatus.LINK_FOUND;
		return new PartnerValidatorScanResult(status, PartnerLinkEntry.getSourceUrl(best), PartnerLinkEntry.getAnchorText(best), PartnerLinkEntry.getTargetUrl(best));
	}
}
