package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerCountSpiderLimit;
import com.calnobex.linkexchange.data.PartnerSiteCrawler;
import com.calnobex.linkexchange.data.ScanStatus;
import com.calnobex.linkexchange.validator.PartnerValidator;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

class PartnerScanTest {
	/**
	 * Each site sits under its own path prefix. /a/ holds the link back only on links.html, one
	 * level below its home page, and its anchor text "<b>Cheap</b> widgets" must come out as
	 * "Cheap widgets". /b/ links elsewhere and /c/ links back with nofollow. /d/ reaches its
	 * contact page c.html only through the link text Contact, while about.html holds an address
	 * that must not be collected.
	 */
	private static final Map<String, String> PAGES = Map.of(
			"/a/", "<a href='links.html'>Links</a>",
			"/a/links.html", "<a href=\"/a/\">Home</a> <a href=\"http://127.0.0.3/shop/\" title=x><b>Cheap</b> widgets</a>",
			"/b/links.html", "<a href=\"http://127.0.0.9/\">Someone else</a>",
			"/c/links.html", "<a rel=\"nofollow\" href=\"http://127.0.0.3/\">Widgets</a>",
			"/d/", "Welcome <a href=\"/d/about.html\">About us</a> <a href=\"/d/c.html\">Contact</a>",
			"/d/about.html", "cv@partner.test",
			"/d/c.html", "Write to <a href=\"mailto:info@partner.test\">info@partner.test</a>");
	private static final Map<String, String> SITE = Map.of(
			"/robots.txt", "User-agent: *\nDisallow: /e/private",
			"/e/", "<a href=/e/private.html>p</a> <a href=/e/open.html>o</a> <a href=http://127.0.0.3/>own</a>",
			"/e/open.html", "<a href=http://127.0.0.7/x.html>x</a>",
			"/e/private.html", "<a href=http://127.0.0.8/>y</a>",
			"/f/", IntStream.range(10, 25).mapToObj(i -> "<a href=http://127.0.1." + i + "/>s</a>").collect(Collectors.joining()));

	private HttpServer server;
	private String base;
	private final PageReader reader = new PageReader(new PageReaderSettings(null, null));

	@BeforeEach
	void start() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Looks the path up in PAGES, then in SITE; the two maps share no paths. A path found
			// in neither gives null.
			String page = PAGES.getOrDefault(exchange.getRequestURI().getPath(), SITE.get(exchange.getRequestURI().getPath()));
			byte[] body = (page == null ? "" : page).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			// A missing page gets status 404 with an empty body.
			exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Port 0 above lets the system choose a free port, which is read back here after start.
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterEach
	void stop() {
		server.stop(0);
	}

	private Partner scan(String site, String linkPage) throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		project.setDomain(new UnicodeURL("http://127.0.0.3/"));
		Partner partner = project.getPartners().createAndAddPartner();
		partner.getLinkInfo().setDomain(new UnicodeURL(site));
		// With no link page the scan has to find one itself, as the /a/ case shows.
		partner.getBacklinkInfo().setDomain(linkPage == null ? null : new UnicodeURL(linkPage));
		PartnerValidationOperation operation = new PartnerValidationOperation(partner, new PartnerValidator(reader, project.getDomain()), partner::setScanResult);
		operation.run();
		// Waits until every event already queued on the Swing event thread has run, so anything
		// the operation handed to it is done before the partner is read.
		SwingUtilities.invokeAndWait(() -> { });
		return partner;
	}

	@Test
	void scanFindsTheLinkBackOneLevelDeep() throws Exception {
		// No link page is given, so the link back has to be found on /a/links.html, reached from
		// the home page.
		Partner partner = scan(base + "/a/", null);
		assertEquals(ScanStatus.LINK_FOUND, partner.getScanStatus());
		assertEquals("Cheap widgets", partner.getFoundAnchorText());
		assertEquals(new UnicodeURL(base + "/a/links.html"), partner.getBacklinkPage());
	}

	@Test
	void pageWithoutTheLinkScansAsNotFoundAndNofollowAsNofollow() throws Exception {
		assertEquals(ScanStatus.LINK_NOT_FOUND, scan(base + "/b/", base + "/b/links.html").getScanStatus());
		assertEquals(ScanStatus.NOFOLLOW_LINK_FOUND, scan(base + "/c/", base + "/c/links.html").getScanStatus());
	}

	@Test
	void unreachableHostGivesPageError() throws Exception {
		assertEquals(ScanStatus.PAGE_ERROR, scan(deadSite(), null).getScanStatus());
	}

	/**
	 * The socket is closed on return, so nothing listens on the port and connecting to the URL is
	 * refused, as the ConnectException checks below rely on.
	 */
	private static String deadSite() throws Exception {
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			return "http://127.0.0.1:" + socket.getLocalPort() + "/";
		}
	}

	@Test
	void contactCollectionReadsTheContactPagesOnly() throws Exception {
		ContactInfoPageCollector collector = new ContactInfoPageCollector(null, reader, new String[] {"contact"});
		assertEquals(Set.of("info@partner.test"), collector.getContactInfo(new UnicodeURL(base + "/d/")));
	}

	@Test
	void contactCollectionTellsTheControllerOfAReadError() throws Exception {
		List<Throwable> told = new ArrayList<>();
		// Overrides handleException only to record what the operation reports.
		Controller controller = new LinkAssistantApplicationController() {
			@Override
			public void handleException(StringKey key, Throwable e) {
				told.add(e);
			}
		};
		new ContactInfoCollectionOperation(controller, new LinkAssistantProject(), new UnicodeURL(deadSite()), null).run();
		SwingUtilities.invokeAndWait(() -> { });
		// get(0) fails the test with an exception if nothing was reported.
		assertInstanceOf(ConnectException.class, told.get(0));
	}

	@Test
	void crawlAddsTheLinkedSitesButKeepsOffPagesRobotsTxtDisallows() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		project.setDomain(new UnicodeURL("http://127.0.0.3/"));
		PartnerSiteCrawler crawler = new PartnerSiteCrawler(project, new UnicodeURL(base + "/e/"), new LinkAssistantApplicationController());
		crawler.setLimit(new PartnerCountSpiderLimit(crawler, 10));
		crawler.run();
		assertEquals(List.of(new UnicodeURL("http://127.0.0.7/")), project.getPartners().getList().stream().map(p -> p.getLinkInfo().getDomain()).toList());
	}

	@Test
	void crawlAddsNoMorePartnersThanTheLimit() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		project.setDomain(new UnicodeURL("http://127.0.0.3/"));
		PartnerSiteCrawler crawler = new PartnerSiteCrawler(project, new UnicodeURL(base + "/f/"), new LinkAssistantApplicationController());
		crawler.setLimit(new PartnerCountSpiderLimit(crawler, 10));
		crawler.run();
		// The page offers 15 hosts, but the limit of 10 stops the crawl at ten partners.
		assertEquals(10, project.getPartners().size());
	}

	@Test
	void scanFromTheMenuKeepsEachResultOnItsPartnerAndLogsTheReadError(@TempDir File dir) throws Exception {
		String dead = deadSite();
		// Three partners: one linking back, one linking elsewhere and one whose host refuses
		// connections.
		List<Partner> partners = startScan(dir, new String[][] {{base + "/a/", null}, {base + "/b/", base + "/b/links.html"}, {dead, null}});
		List<Component> dialog = scanDialogOnceEnded(60);
		String log = dialog.stream().filter(c -> c instanceof JTextArea).map(c -> ((JTextArea) c).getText()).findFirst().get();
		// A log line starts with the partner's URL, then the exception class. Passing log as the
		// message shows the whole log if the check fails.
		assertTrue(log.startsWith(dead + ": java.net.ConnectException"), log);
		// The statuses are read after closing, from the same partner objects the opened project
		// held.
		closeScanAndProgram(dialog);
		assertEquals(ScanStatus.LINK_FOUND, partners.get(0).getScanStatus());
		assertEquals("Cheap widgets", partners.get(0).getFoundAnchorText());
		assertEquals(ScanStatus.LINK_NOT_FOUND, partners.get(1).getScanStatus());
		assertEquals(ScanStatus.PAGE_ERROR, partners.get(2).getScanStatus());
	}

	@Test
	void stopGivesUpThePageBeingReadAndLeavesThePartnersNotReachedUnchecked(@TempDir File dir) throws Exception {
		// The socket accepts a connection but never answers, so the scan hangs on the second
		// partner until Stop is pressed. The accept below gives up after 60000 ms.
		try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			silent.setSoTimeout(60000);
			List<Partner> partners = startScan(dir, new String[][] {{base + "/a/", null}, {"http://127.0.0.1:" + silent.getLocalPort() + "/", null}, {deadSite(), null}});
			// accept returns once the scan connects here, so by then the first partner is done and
			// the second is being read.
			try (Socket reading = silent.accept()) {
				SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).filter(PartnerScanTest::isScanDialog).flatMap(w -> all(w).stream())
						.filter(c -> c instanceof JButton && ((JButton) c).getText().equals(LinkExchangeTexts.get("scan.stop"))).forEach(c -> ((JButton) c).doClick()));
				List<Component> dialog = scanDialogOnceEnded(20);
				// Only the first partner counts: the abandoned read is neither scanned nor failed.
				assertTrue(dialog.stream().anyMatch(c -> c instanceof JLabel && ((JLabel) c).getText().endsWith(": 1 scanned, 0 failed.")));
				closeScanAndProgram(dialog);
			}
			assertEquals(ScanStatus.LINK_FOUND, partners.get(0).getScanStatus());
			// Both the partner whose read was given up and the one never reached keep NOT_CHECKED.
			assertEquals(ScanStatus.NOT_CHECKED, partners.get(1).getScanStatus());
			assertEquals(ScanStatus.NOT_CHECKED, partners.get(2).getScanStatus());
		}
	}

	/** Saves a project of partners on the sites (with their link pages or none), opens it in the program and starts Tools 13. */
	private static List<Partner> startScan(File dir, String[][] sites) throws Exception {
		File file = new File(dir, "scan.lnk");
		LinkAssistantProject saved = new LinkAssistantProject();
		saved.setDomain(new UnicodeURL("http://127.0.0.3/"));
		for (String[] site : sites) {
			Partner partner = saved.getPartners().createAndAddPartner();
			partner.getLinkInfo().setDomain(new UnicodeURL(site[0]));
			partner.getBacklinkInfo().setDomain(site[1] == null ? null : new UnicodeURL(site[1]));
		}
		saved.getDatabase().save(file);
		FreshHome.start(dir);
		List<Partner> partners = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			// ApplicationController.getInstance is the program that FreshHome.start has just
			// started.
			LinkAssistantApplicationController application = (LinkAssistantApplicationController) ApplicationController.getInstance();
			application.getProjectsTab().openProject(file);
			// Partners are taken in the order they were added, so their indexes match the rows of
			// sites.
			partners.addAll(((LinkAssistantProjectPanelController) application.getProjectsTab().getCurrentProjectPanelController()).getProject().getPartners().getList());
			// Queued rather than clicked here, so this invokeAndWait returns without waiting on
			// whatever the click opens.
			SwingUtilities.invokeLater(((LinkExchangeMenuBarView) application.getMainFrame().getJMenuBar()).getThirteenthMenuItem()::doClick);
		});
		return partners;
	}

	/** The scan dialog's components once the scan has ended, waiting at most the seconds. */
	private static List<Component> scanDialogOnceEnded(int seconds) throws Exception {
		List<Component> dialog = new ArrayList<>();
		// Polls every 100 ms, for at most seconds times 10 rounds; for example 60 gives 600
		// rounds, about a minute.
		for (int i = 0; i < seconds * 10 && !ended(dialog); i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				// Rebuilt on each round from every showing scan dialog, with the component tree
				// read on the event thread.
				dialog.clear();
				Arrays.stream(Window.getWindows()).filter(PartnerScanTest::isScanDialog).forEach(w -> dialog.addAll(all(w)));
			});
		}
		assertTrue(ended(dialog), "the scan has not ended");
		return dialog;
	}

	private static boolean isScanDialog(Window window) {
		// Matches by the title text, so a hidden scan dialog or any other dialog is ignored.
		return window.isShowing() && window instanceof Dialog && ((Dialog) window).getTitle().equals(LinkExchangeTexts.get("scan.title"));
	}

	private static void closeScanAndProgram(List<Component> dialog) throws Exception {
		// Presses Close on the event thread, then saves and closes the project and disposes the
		// main window.
		JButton close = (JButton) dialog.stream().filter(c -> c instanceof JButton && ((JButton) c).getText().equals(LinkExchangeTexts.get("scan.close"))).findFirst().get();
		SwingUtilities.invokeAndWait(close::doClick);
		SwingUtilities.invokeAndWait(() -> {
			LinkAssistantApplicationController application = (LinkAssistantApplicationController) ApplicationController.getInstance();
			// Both calls must report true; closeProject runs only if the save succeeded.
			assertTrue(application.getProjectsTab().saveProject() && application.getProjectsTab().closeProject());
			application.getMainFrame().dispose();
		});
	}

	/** Whether the scan dialog's button has become Close, which it does once the scan has ended and its log is shown. */
	private static boolean ended(List<Component> dialog) {
		return dialog.stream().anyMatch(c -> c instanceof JButton && ((JButton) c).getText().equals(LinkExchangeTexts.get("scan.close")));
	}

	/**
	 * Collects all descendants depth-first, including nested containers and their children.
	 */
	private static List<Component> all(Container container) {
		List<Component> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
			found.add(component);
			if (component instanceof Container) {
				found.addAll(all((Container) component));
			}
		}
		return found;
	}
}
