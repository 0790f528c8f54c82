package com.calnobex.linkexchange.data;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.List;

/**
 * Searches with the project's chosen engines (the engine's web service while none is chosen) and adds the site of
 * each page found as a partner, unless it is the project's own or already a partner. What an engine could not do
 * goes to the log.
 */
public abstract class SearchOperation extends ImportSettings {
	protected SearchOperation(String name, LinkAssistantProject project, boolean considerSubdomains, Controller controller) {
		super(name, project, considerSubdomains, controller);
	}

	/** Reads the result pages of every chosen engine, at most maxPages of each (null: all of them). */
	protected void search(SearchEngineQuery query, Integer maxPages) {
		ApplicationControllerImpl application = (ApplicationControllerImpl) controller.getApplicationController();
		PageReader reader = new PageReader(application.getPageReaderSettings());
		List<SearchEngineType> types = project.getSearchEnginesSettings().getSearchEngineTypes();
		// Google alone is used while the project has no engines chosen.
		for (SearchEngineType type : types.isEmpty() ? List.of(SearchEngineList.GOOGLE) : types) {
			try {
				SearchResults results = type.createSearchEngine(application.getSearchEngineHumanEmulationStrategy(), SearchEngineList.getInstance(),
						project.getSearchEnginesSettings()).search(reader, query);
				// Page 0 is the first result page, so maxPages 2 reads the first page and the one
				// after it. maxPages 0 reads none.
				for (int page = 0; results != null && (maxPages == null || page < maxPages); page++) {
					// Checked before each page, so a cancel stops the search between pages.
					checkCanceled();
					for (UnicodeURL url : results.getUrls()) {
						add(url.getDomain());
					}
					results = results.getNextPage();
				}
			} catch (IOException e) {
				log(type.getId() + ": " + e);
			} catch (InterruptedException e) {
				cancel();
				return;
			}
		}
	}

	private void add(UnicodeURL site) {
		// Compares hosts exactly, so only a site with the project's own host is skipped here.
		if (!site.getHost().equals(project.getDomain().getHost()) && !containsDomain(site)) {
			Partner partner = project.getPartners().createPartner();
			partner.getLinkInfo().setDomain(site);
			// The partner joins the list before import.
			partnerList.add(partner);
			importPartner(partner);
		}
	}
}
