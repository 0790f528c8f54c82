package com.calnobex.linkexchange.data;

import com.calnobex.commons.concurrent.util.ThreadPool;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.LinkAssistantApplicationController;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.*;

class ProjectPartnerTaskRunnerTest {
	@Test
	void partnerTasksFindTheLinkBackAndOnlyKnownHostsAreAllowed() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "<a href=\"http://127.0.0.3/\">Widgets</a>".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String dead;
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			dead = "http://localhost:" + socket.getLocalPort() + "/";
		}
		new LinkAssistantApplicationController();
		LinkAssistantProject project = new LinkAssistantProject();
		project.setDomain(new UnicodeURL("http://127.0.0.3/"));
		project.getPartners().createAndAddPartner().getLinkInfo().setDomain(new UnicodeURL("http://127.0.0.5/"));
		ProjectPartnerTaskRunner runner = new ProjectPartnerTaskRunner(project, false) {
			public void execute() {
			}
		};
		ThreadPool pool = new ThreadPool(2);
		runner.setThreadPool(pool);
		String site = "http://127.0.0.1:" + server.getAddress().getPort() + "/links.html";
		Partner partner = runner.getPartners().createPartner();
		partner.getLinkInfo().setDomain(new UnicodeURL(site));
		runner.processPartner(partner);
		Partner unreachable = runner.getPartners().createPartner();
		unreachable.getLinkInfo().setDomain(new UnicodeURL(dead));
		runner.processPartner(unreachable);
		pool.join();
		server.stop(0);

		assertEquals(new UnicodeURL(site), partner.getBacklinkInfo().getDomain());
		assertNull(unreachable.getBacklinkInfo().getDomain());
		assertTrue(runner.takeLog().contains(dead + ": java.net.ConnectException"));
		assertTrue(runner.isAllowedUrl(new URL("http://127.0.0.3/x")));
		assertTrue(runner.isAllowedUrl(new URL("http://127.0.0.1/")));
		assertTrue(runner.isAllowedUrl(new URL("http://127.0.0.5/y")));
		assertFalse(runner.isAllowedUrl(new URL("http://127.0.0.9/")));
		runner.setRestricted(true);
		assertFalse(runner.isAllowedUrl(new URL("http://127.0.0.5/y")));
	}
}
