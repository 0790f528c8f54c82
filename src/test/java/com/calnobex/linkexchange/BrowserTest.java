/*
 * Runs a local HTTP server and saves a project whose only partner points at it. It then starts the
 * application and opens that site from a menu item in the browser tab. Each step acts on the event
 * thread through on, then waits on the test thread for the page text or the request count. The
 * steps cover typing, back, forward, refresh, the address history and an unreachable server.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ProjectsTabController;
import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import static org.junit.jupiter.api.Assertions.*;

/** The menu opens the selected partner's site in the project's browser tab; typing, back, forward, refresh, recent addresses. */
class BrowserTest {
	@TempDir
	File dir;

	/**
	 * These are fields because the event-thread lambdas set them and later steps use them.
	 */
	private LinkAssistantApplicationController application;
	private ProjectsTabController<?> projects;
	private BrowserTabController tab;
	private JEditorPane page;

	@Test
	void partnersSiteOpensInTheBrowserTab() throws Exception {
		// Counts every request the server answers, so a refresh can be shown to fetch again.
		AtomicInteger requests = new AtomicInteger();
		// Port 0 lets the system choose a free port, which is read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.2", 0), 0);
		server.createContext("/", exchange -> {
			requests.incrementAndGet();
			// The body names the path served, so /two gives page /two and the waits can tell the
			// pages apart.
			byte[] body = ("<html><body><h1>page " + exchange.getRequestURI().getPath() + "</h1></body></html>").getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String site = "http://127.0.0.2:" + server.getAddress().getPort() + "/";
		File file = new File(dir, "site.lnk");
		LinkAssistantProject saved = new LinkAssistantProject();
		saved.getPartners().createAndAddPartner().getLinkInfo().setDomain(new UnicodeURL(site));
		saved.getDatabase().save(file);

		FreshHome.start(dir);
		SwingUtilities.invokeAndWait(() -> {
			application = (LinkAssistantApplicationController) ApplicationController.getInstance();
			projects = application.getProjectsTab();
			projects.openProject(file);
			LinkProjectTabController project = ((LinkAssistantProjectPanelController) projects.getCurrentProjectPanelController()).getProjectTabController();
			// Selects the partner's row that the menu item then acts on.
			project.getColumnsTabController().getCustomizableTable().setRowSelectionInterval(0, 0);
			tab = project.getBrowserTab(false);
			// The first editor pane in the tab is the one that shows the loaded page.
			page = find((Container) tab.getViewComponent());
			((LinkExchangeMenuBarView) application.getMainFrame().getJMenuBar()).getThirtySecondMenuItem().doClick();
		});
		waitForPage("page /");
		on(() -> {
			tab.getNavigationPanel().getUrlComboBox().getTextField().setText(site + "two");
			tab.getNavigationPanel().getGoButton().doClick();
		});
		waitForPage("page /two");
		on(() -> tab.getNavigationPanel().getBackButton().doClick());
		waitForPage("page /");
		// After back, the address box shows the root address again.
		assertEquals(site, tab.getNavigationPanel().getUrlComboBox().getSelectedItem().toString());
		on(() -> tab.getNavigationPanel().getForwardButton().doClick());
		waitForPage("page /two");
		// A refresh must send exactly one new request.
		int before = requests.get();
		on(() -> tab.getNavigationPanel().getRefreshButton().doClick());
		FreshHome.waitFor(() -> requests.get() == before + 1);
		on(() -> {
			// After back and then forward the tab is at its newest entry, so forward is off.
			assertFalse(tab.getNavigationPanel().getForwardButton().isEnabled());
			tab.getNavigationPanel().getUrlComboBox().showPopup();
			// The history lists the most recent address first.
			assertEquals(site + "two", tab.getNavigationPanel().getUrlComboBox().getItemAt(0).toString());
			assertEquals(site, tab.getNavigationPanel().getUrlComboBox().getItemAt(1).toString());
			tab.getNavigationPanel().getUrlComboBox().hidePopup();
		});
		// With the server stopped, the refresh fails and the pane is expected to show the
		// exception's name.
		server.stop(0);
		on(() -> tab.getNavigationPanel().getRefreshButton().doClick());
		waitForPage("ConnectException");
		SwingUtilities.invokeAndWait(() -> {
			assertTrue(projects.closeProject());
			application.getMainFrame().dispose();
		});
	}

	/**
	 * Polls until the pane's whole text contains the given text; a bad offset becomes an unchecked
	 * exception.
	 */
	private void waitForPage(String text) throws Exception {
		FreshHome.waitFor(() -> {
			try {
				return page.getDocument().getText(0, page.getDocument().getLength()).contains(text);
			} catch (BadLocationException e) {
				throw new IllegalStateException(e);
			}
		});
	}


	/**
	 * A depth-first search that returns the first JEditorPane found, or null if there is none.
	 */
	static JEditorPane find(Container container) {
		for (Component component : container.getComponents()) {
			JEditorPane found = component instanceof JEditorPane ? (JEditorPane) component
					: component instanceof Container ? find((Container) component) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Runs the action on the event thread and waits, so a failed assertion in it fails this test.
	 */
	private static void on(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}
}
