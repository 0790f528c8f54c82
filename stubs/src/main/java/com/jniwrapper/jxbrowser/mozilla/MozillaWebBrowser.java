// Stand-in for com.jniwrapper.jxbrowser.mozilla.MozillaWebBrowser (JxBrowser 1.x by TeamDev, the Mozilla engine; not
// served by Maven Central): a Swing JEditorPane that reads the page off the event thread, keeps the history (back,
// forward), stops, and tells its listeners of the load's state, progress, location and status on the event thread.
// An address without a protocol gets "http://"; a page that cannot be read shows the error.
package com.jniwrapper.jxbrowser.mozilla;

import com.jniwrapper.jxbrowser.WebBrowser;
import com.jniwrapper.jxbrowser.event.LocationEvent;
import com.jniwrapper.jxbrowser.event.ProgressEvent;
import com.jniwrapper.jxbrowser.event.StateEvent;
import com.jniwrapper.jxbrowser.event.StatusEvent;
import com.jniwrapper.jxbrowser.event.WebProgressListener;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;

import org.mozilla.xpcom.nsIDOMDocument;
import org.mozilla.xpcom.nsIDOMEventListener;
import org.mozilla.xpcom.nsIDOMEventTarget;
import org.mozilla.xpcom.nsIDOMWindow;
import org.mozilla.xpcom.nsISupports;
import org.mozilla.xpcom.nsIWebBrowser;

/**
 * navigate moves itself onto the event thread and records the page in history, dropping forward
 * entries. load, also reached from goBack and goForward, first cancels any running load by
 * clearing loader. It then starts a daemon thread whose read sends progress and the result back
 * through invokeLater. A result is dropped unless loader still names that thread. A redirect
 * replaces the current history entry. Unlike the Mozilla engine, this stub renders with Swing's
 * HTML kit, and the objects from getWebBrowser store DOM event listeners but never call them.
 */
public class MozillaWebBrowser implements WebBrowser {
	private final JEditorPane pane = new JEditorPane();
	private final JScrollPane component = new JScrollPane(pane);
	private final List<WebProgressListener> listeners = new ArrayList<>();
	private final List<String> history = new ArrayList<>();
	private final Map<String, Set<nsIDOMEventListener>> domListeners = new HashMap<>();
	private int index = -1;
	private String location = "";
	/** The thread reading the page being loaded; null when none is. */
	private volatile Thread loader;

	public MozillaWebBrowser() {
		pane.setEditable(false);
		pane.addHyperlinkListener(e -> {
			String url = e.getURL() == null ? e.getDescription() : e.getURL().toString();
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
				navigate(url);
			} else {
				status(e.getEventType() == HyperlinkEvent.EventType.ENTERED ? url : "");
			}
		});
	}

	public void addWebProgressListener(WebProgressListener listener) {
		listeners.add(listener);
	}

	public Component getComponent() {
		return component;
	}

	public void navigate(String url) {
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(() -> navigate(url));
			return;
		}
		String page = url == null || url.trim().isEmpty() ? "" : url.contains(":/") ? url.trim() : "http://" + url.trim();
		if (!page.isEmpty() && (index < 0 || !page.equals(history.get(index)))) {
			history.subList(index + 1, history.size()).clear();
			history.add(page);
			index = history.size() - 1;
		}
		load(page);
	}

	public History getHistory() {
		return () -> {
			history.clear();
			index = -1;
		};
	}

	public boolean getCanGoBack() {
		return index > 0;
	}

	public void goBack() {
		load(history.get(--index));
	}

	public boolean getCanGoForward() {
		return index < history.size() - 1;
	}

	public void goForward() {
		load(history.get(++index));
	}

	public void stop() {
		if (loader != null) {
			loader = null;
			fire(l -> l.stateChange(new StateEvent(false)));
			status("");
		}
	}

	public String getLocationURL() {
		return location;
	}

	/** The page as XPCOM reaches it: its browser, window and document are one object, an event target keeping its listeners. */
	public nsIWebBrowser getWebBrowser() {
		class Content implements nsIWebBrowser, nsIDOMWindow, nsIDOMDocument, nsIDOMEventTarget {
			public nsIDOMWindow getContentDOMWindow() {
				return this;
			}

			public nsIDOMDocument getDocument() {
				return this;
			}

			public nsISupports queryInterface(String iid) {
				return NS_IDOMEVENTTARGET_IID.equals(iid) ? this : null;
			}

			public void addEventListener(String type, nsIDOMEventListener listener, boolean useCapture) {
				domListeners.computeIfAbsent(type, t -> new HashSet<>()).add(listener);
			}

			public void removeEventListener(String type, nsIDOMEventListener listener, boolean useCapture) {
				domListeners.getOrDefault(type, new HashSet<>()).remove(listener);
			}
		}
		return new Content();
	}

	private void load(String page) {
		stop();
		location = page;
		fire(l -> l.stateChange(new StateEvent(true)));
		fire(l -> l.locationChange(new LocationEvent(page)));
		if (page.isEmpty()) {
			pane.setDocument(pane.getEditorKit().createDefaultDocument());
			fire(l -> l.stateChange(new StateEvent(false)));
			return;
		}
		status(page);
		Thread thread = new Thread(() -> read(page));
		loader = thread;
		thread.setDaemon(true);
		thread.start();
	}

	/** Reads the page, then shows it (or the error) on the event thread unless another load began meanwhile. */
	private void read(String page) {
		Thread self = Thread.currentThread();
		try {
			URLConnection connection = new URL(page).openConnection();
			int length = connection.getContentLength();
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0 && loader == self; ) {
					data.write(buffer, 0, n);
					int read = data.size();
					SwingUtilities.invokeLater(() -> fire(l -> l.progressChange(new ProgressEvent(read, length))));
				}
			}
			SwingUtilities.invokeLater(() -> {
				if (loader == self) {
					show(connection.getURL(), connection.getContentType(), data.toByteArray());
				}
			});
		} catch (IOException | RuntimeException e) {
			SwingUtilities.invokeLater(() -> {
				if (loader == self) {
					pane.setContentType("text/plain");
					pane.setText(e.toString());
					finish(e.toString());
				}
			});
		}
	}

	private void show(URL url, String type, byte[] data) {
		if (!url.toString().equals(location)) {
			location = url.toString();
			if (index >= 0) {
				history.set(index, location);
			}
			fire(l -> l.locationChange(new LocationEvent(location)));
		}
		pane.putClientProperty("charset", "UTF-8");
		pane.setContentType(type == null ? "text/html" : type);
		Document document = pane.getEditorKit().createDefaultDocument();
		try {
			if (document instanceof HTMLDocument) {
				((HTMLDocument) document).setBase(url);
				pane.read(new ByteArrayInputStream(data), document);
			} else {
				pane.read(new ByteArrayInputStream(data), url);
			}
			finish("");
		} catch (IOException e) {
			pane.setText(e.toString());
			finish(e.toString());
		}
	}

	private void finish(String message) {
		loader = null;
		fire(l -> l.stateChange(new StateEvent(false)));
		status(message);
	}

	private void status(String message) {
		fire(l -> l.statusChange(new StatusEvent(message)));
	}

	private void fire(Consumer<WebProgressListener> event) {
		for (WebProgressListener listener : new ArrayList<>(listeners)) {
			event.accept(listener);
		}
	}
}
