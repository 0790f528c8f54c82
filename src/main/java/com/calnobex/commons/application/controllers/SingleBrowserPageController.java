/*
 * Shows a page in an editor pane inside a scroll pane and passes each clicked link with a URL to
 * the listener the subclass creates when the view is built. showURL loads a page into that same
 * pane, and the nested listener uses it to follow file links in place.
 */
package com.calnobex.commons.application.controllers;

import com.calnobex.commons.application.util.URLClickListener;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;

/** A panel showing one page; a link clicked on it goes to the listener the subclass gives. */
public abstract class SingleBrowserPageController extends PanelController {
	private final JEditorPane browser = new JEditorPane();

	/**
	 * editable is fixed for the controller's life; only the constructor sets it.
	 */
	protected SingleBrowserPageController(boolean editable) {
		browser.setEditable(editable);
	}

	protected abstract URLClickListener createURLClickListener();

	@Override
	protected LocalizedPanel createView() {
		URLClickListener listener = createURLClickListener();
		browser.addHyperlinkListener(e -> {
			// Only activation counts, not entering or leaving a link; a link whose address cannot
			// form a URL gives null and is ignored.
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
				listener.urlClicked(e.getURL());
			}
		});
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		view.add(new JScrollPane(browser));
		return view;
	}

	public void showURL(URL url) {
		try {
			// A page that cannot be loaded goes to handleException instead of reaching the caller.
			browser.setPage(url);
		} catch (IOException e) {
			handleException(e);
		}
	}

	/** Follows links to local files only, on the same panel. */
	public static class LocalFilesOnlyClickListener implements URLClickListener {
		private final SingleBrowserPageController controller;

		public LocalFilesOnlyClickListener(SingleBrowserPageController controller) {
			this.controller = controller;
		}

		@Override
		public void urlClicked(URL url) {
			// Links with any other protocol, such as http, do nothing.
			if ("file".equals(url.getProtocol())) {
				controller.showURL(url);
			}
		}
	}
}
