package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ScanStatus;
import com.calnobex.linkexchange.validator.PartnerValidator;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

class PartnerScanTest {
	private static final Map<String, String> PAGES = Map.of(
			"/a/", "<a href='links.html'>Links</a>",
			"/a/links.html", "<a href=\"/a/\">Home</a> <a href=\"http://127.0.0.3/shop/\" title=x><b>Cheap</b> widgets</a>",
			"/b/links.html", "<a href=\"http://127.0.0.9/\">Someone else</a>",
			"/c/links.html", "<a rel=\"nofollow\" href=\"http://127.0.0.3/\">Widgets</a>",
			"/d/", "Welcome <a href=\"/d/about.html\">About us</a> <a href=\"/d/c.html\">Contact</a>",
			"/d/about.html", "cv@partner.test",
			"/d/c.html", "Write to <a href=\"mailto:info@partner.test\">info@partner.test</a>");

	private HttpServer server;
	private String base;
	private final PageReader reader = new PageReader(new PageReaderSettings(null, null));

	@BeforeEach
	void start() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String page = PAGES.get(exchange.getRequestURI().getPath());
			byte[] body = (page == null ? "" : page).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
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
		partner.getBacklinkInfo().setDomain(linkPage == null ? null : new UnicodeURL(linkPage));
		PartnerValidationOperation operation = new PartnerValidationOperation(partner, new PartnerValidator(reader, project.getDomain()), partner::setScanResult);
		operation.run();
		SwingUtilities.invokeAndWait(() -> { });
		return partner;
	}

	@Test
	void scanFindsTheLinkBackOneLevelDeep() throws Exception {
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
		int port;
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			port = socket.getLocalPort();
		}
		assertEquals(ScanStatus.PAGE_ERROR, scan("http://127.0.0.1:" + port + "/", null).getScanStatus());
	}

	@Test
	void contactCollectionReadsTheContactPagesOnly() throws Exception {
		ContactInfoPageCollector collector = new ContactInfoPageCollector(null, reader, new String[] {"contact"});
		assertEquals(Set.of("info@partner.test"), collector.getContactInfo(new UnicodeURL(base + "/d/")));
	}
}
