package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.util.UnicodeURL;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.SwingUtilities;

/** An import of the partners that a crawl finds: the sites that the crawled pages link to. */
public abstract class CrawlOperation extends ImportSettings {
	private boolean linesEnabled;
	/**
	 * Starts empty; replaced as a whole by setLines.
	 */
	private Collection<String> lines = new ArrayList<>();

	protected CrawlOperation(String name, LinkAssistantProject project, Controller controller, boolean considerSubdomains) {
		super(name, project, considerSubdomains, controller);
	}

	/** Takes a linked site as a new partner (on the event thread) unless it is the project's own site or a partner's. */
	public void addPartner(UnicodeURL site) throws InterruptedException {
		UnicodeURL own = project.getDomain();
		// Sites on the project's own host are never imported. With no project domain, every site
		// goes on to the check.
		if (own != null && Spider.siteHost(own).equals(Spider.siteHost(site))) {
			return;
		}
		try {
			// The check and the add run together on the event thread while the crawl thread waits.
			SwingUtilities.invokeAndWait(() -> {
				if (!containsDomain(site)) {
					Partner partner = project.getPartners().createPartner();
					partner.getLinkInfo().setDomain(site);
					partnerList.add(partner);
					importPartner(partner);
				}
			});
		} catch (InvocationTargetException e) {
			// A failure inside the task reaches the crawl thread as an unchecked exception with
			// its cause.
			throw new IllegalStateException(e.getCause());
		}
	}

	/** Whether the lines that the import wizard's lines page edits are taken. */
	public boolean isLinesEnabled() {
		return linesEnabled;
	}

	public void setLinesEnabled(boolean linesEnabled) {
		this.linesEnabled = linesEnabled;
	}

	public Collection<String> getLines() {
		return lines;
	}

	public void setLines(Collection<String> lines) {
		this.lines = lines;
	}
}
