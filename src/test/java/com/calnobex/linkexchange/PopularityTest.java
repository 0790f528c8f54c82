/*
 * Runs the popularity checks without the user interface, against addresses that cannot answer, and
 * checks both what is logged and what survives a save and reload. FactorPopularityCollector checks
 * the project's own domain and PopularityTaskGroup checks partners. A third test reloads the
 * chosen engines and factors, then runs one search per engine against a local HTTP server.
 * saveAndLoad writes a project to the temporary folder and reads it back as a new object, so later
 * asserts see only what was stored.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.proxy.data.ProxySettings;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import static com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList.*;
import static org.junit.jupiter.api.Assertions.*;

class PopularityTest {
	@TempDir
	File dir;

	/**
	 * One PageReader and one emulation strategy are shared by every test; the strategy is built
	 * from two zero values.
	 */
	private final PageReader reader = new PageReader(new PageReaderSettings(new ProxySettings(false, null, 0, false, null, null), null));
	private final SearchEngineHumanEmulationStrategy noPause = new SearchEngineHumanEmulationStrategy(0, 0);

	/**
	 * Each call overwrites the same project.lnk; the reload goes through Database with an
	 * IdentityClassMapper, not through the projects tab.
	 */
	private LinkAssistantProject saveAndLoad(LinkAssistantProject project) throws IOException {
		File file = new File(dir, "project.lnk");
		project.getDatabase().save(file);
		return LinkAssistantProject.getLinkAssistantProject(new Database(new IdentityClassMapper(), file));
	}

	@Test
	void domainCheckEndsWithTheFailuresOfTheHiddenAddresses() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		project.setDomain(new UnicodeURL("http://127.0.0.2:8000/"));
		project.getUseSearchEngineFactorList().setUsed(YAHOO, true);
		project.getUseSearchEngineFactorList().setUsed(INDEX_PRESENCE, true);
		FactorPopularityCollector collector = new FactorPopularityCollector(project, reader, noPause, new StringKey("waiting"));

		// assertTimeoutPreemptively runs the collector on another thread and fails if it has not
		// finished within 20 seconds.
		assertTimeoutPreemptively(Duration.ofSeconds(20), collector::run);

		// A failed factor is reported in the log as the factor name followed by the exception's
		// text, not thrown.
		assertTrue(collector.getLog().contains("YAHOO: java.net.MalformedURLException: no protocol"), collector.getLog());
		// No value is recorded for the failed YAHOO factor, while INDEX_PRESENCE gets false.
		assertNull(project.getPopularityHistoryMap().getPopularityHistory(YAHOO).getLastPopularity());
		assertEquals(Boolean.FALSE, project.getPopularityHistoryMap().getPopularityHistory(INDEX_PRESENCE).getLastPopularity().getFactorValue());
		// After the reload, the INDEX_PRESENCE history holds exactly one entry, the one from this
		// run.
		assertEquals(1, saveAndLoad(project).getPopularityHistoryMap().getPopularityHistory(INDEX_PRESENCE).size());
	}

	@Test
	void chosenEnginesAndFactorsAreKeptAndSearched() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		SearchEngineList list = SearchEngineList.getInstance();
		// Four engine types, two of them looked up by the codes J and M, in an order that must
		// come back unchanged.
		project.getSearchEnginesSettings().setSearchEngineTypes(List.of(SearchEngineList.GOOGLE, SearchEngineList.MSN, list.getType("J"), list.getType("M")));
		project.getSearchEnginesSettings().setApiKey(SearchEngineList.GOOGLE, "key");
		project.getUseSearchEngineFactorList().setUsed(MSN, true);
		project.getUseSearchEngineFactorList().setUsed(PAGE_GOOGLE_PR, true);

		LinkAssistantProject loaded = saveAndLoad(project);

		SearchEnginesSettings settings = loaded.getSearchEnginesSettings();
		assertEquals(List.of(SearchEngineList.GOOGLE, SearchEngineList.MSN, list.getType("J"), list.getType("M")), settings.getSearchEngineTypes());
		assertEquals("key", settings.getApiKey(SearchEngineList.GOOGLE));
		// Both MSN and PAGE_GOOGLE_PR are set as used, yet only MSN is given back as a domain
		// analyzer; PAGE_GOOGLE_PR is still stored as used.
		assertArrayEquals(new Object[] {MSN}, getInstance().getDomainPopularityAnalyzers(loaded.getUseSearchEngineFactorList()));
		assertTrue(loaded.getUseSearchEngineFactorList().isUsed(PAGE_GOOGLE_PR));

		// Port 0 lets the system pick a free port. Every request gets 404 with no body, since a
		// length of -1 means no response body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.2", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		server.start();
		// GoogleSearch reads google.soap.url when it is constructed, so the GOOGLE engine posts to
		// this server and its fault text carries HTTP 404.
		System.setProperty("google.soap.url", "http://127.0.0.2:" + server.getAddress().getPort() + "/search/beta2");
		try {
			SearchEngineQuery.BackLink query = new SearchEngineQuery.BackLink(new UnicodeURL("http://127.0.0.2:8000/"));
			for (SearchEngineType type : settings.getSearchEngineTypes()) {
				SearchEngine engine = type.createSearchEngine(noPause, list, settings);
				// getUrls is called in the same lambda, so a failure either in search or in
				// reading the result satisfies the assertion.
				IOException failure = assertThrows(IOException.class, () -> engine.search(reader, query).getUrls());
				// For GOOGLE the message comes from the local server's 404; every other engine
				// fails before sending anything, with the no-protocol MalformedURLException.
				assertTrue(failure.getMessage().contains(type == SearchEngineList.GOOGLE ? "HTTP 404" : "no protocol"), failure.getMessage());
			}
		} finally {
			// The property and the server are cleared even when an assertion fails, so later
			// GoogleSearch objects fall back to their default address.
			System.clearProperty("google.soap.url");
			server.stop(0);
		}
	}

	@Test
	void partnerFactorsAreStoredInThePartner() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		project.getUseSearchEngineFactorList().setUsed(INDEX_PRESENCE, true);
		project.getUseSearchEngineFactorList().setUsed(MSN, true);
		Partner partner = project.getPartners().createAndAddPartner();
		partner.getLinkInfo().setDomain(new UnicodeURL("http://127.0.0.3/"));
		// A one-element array lets the callback lambda count its calls.
		int[] stored = new int[1];
		PopularityTaskGroup group = new PopularityTaskGroup(() -> stored[0]++, project, List.of(partner), reader, noPause, new StringKey("waiting"));

		assertTimeoutPreemptively(Duration.ofSeconds(20), group::run);

		// The callback ran once, for the one partner.
		assertEquals(1, stored[0]);
		// A partner's failures are logged with the partner's domain ahead of the factor name.
		assertTrue(group.getLog().startsWith("http://127.0.0.3/ MSN: java.net.MalformedURLException: no protocol"), group.getLog());
		Partner loaded = saveAndLoad(project).getPartners().getPartner(0);
		// INDEX_PRESENCE is stored in the partner with the value false and a check date. It can
		// also be read as the string false under its name.
		assertEquals(Boolean.FALSE, loaded.getPartnerRankingFactor(INDEX_PRESENCE).getFactorValue());
		assertNotNull(loaded.getPartnerRankingFactor(INDEX_PRESENCE).getCheckDate());
		assertEquals("false", loaded.getRankingFactorPartner("INDEX_PRESENCE"));
		// The failed MSN factor leaves no entry in the partner.
		assertNull(loaded.getPartnerRankingFactor(MSN));
	}
}
