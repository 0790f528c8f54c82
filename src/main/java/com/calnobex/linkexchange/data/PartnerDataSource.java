package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.HtmlLink;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

/** An import of the partners a source gives: loadData() reads the source. Run it off the event thread. */
public abstract class PartnerDataSource extends CrawlOperation {
	/**
	 * The flag sets whether a subdomain counts as its own site when partners are matched; the base
	 * class takes it last.
	 */
	protected PartnerDataSource(String name, LinkAssistantProject project, boolean considerSubdomains, Controller controller) {
		super(name, project, controller, considerSubdomains);
	}

	protected abstract void loadData();

	@Override
	protected void execute() {
		loadData();
	}

	/** Takes the sites that the page at the URL links to as partners; a read error goes to the log. */
	protected void loadFrom(UnicodeURL url) {
		try {
			// Each link gives its own addPartner call with only its domain, so several links to
			// one site give several calls.
			for (HtmlLink link : HtmlLink.parse(url, new PageReader(controller).readPage(url))) {
				addPartner(link.getUrl().getDomain());
			}
		} catch (IOException e) {
			log(url + ": " + e);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the crawl running this can see it and stop. Partners
			// added before the interrupt stay.
			Thread.currentThread().interrupt();
		}
	}
}
