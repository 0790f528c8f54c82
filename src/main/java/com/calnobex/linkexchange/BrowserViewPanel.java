/*
 * Lays out a browser's parts in a BorderLayout: the navigation bar at the top, the status text
 * with the progress bar at its right at the bottom, and, once setBrowserComponent adds it, the
 * page in the centre.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/** A browser's panel: the navigation bar, the page, and a status line with the load's progress. */
class BrowserViewPanel extends LocalizedPanel {
	private final BrowserNavigationPanel navigationPanel = new BrowserNavigationPanel();
	/**
	 * A single space gives the status line its height before any message arrives.
	 */
	private final JLabel statusLabel = new JLabel(" ");
	private final JProgressBar progressBar = new JProgressBar();

	BrowserViewPanel(boolean requestFocusOnSelect) {
		setLayout(new BorderLayout());
		add(navigationPanel, BorderLayout.NORTH);
		JPanel statusLine = new JPanel(new BorderLayout());
		statusLine.add(statusLabel);
		statusLine.add(progressBar, BorderLayout.EAST);
		add(statusLine, BorderLayout.SOUTH);
	}

	void setBrowserComponent(Component component) {
		add(component);
	}

	BrowserNavigationPanel getNavigationPanel() {
		return navigationPanel;
	}

	JLabel getStatusLabel() {
		return statusLabel;
	}

	JProgressBar getProgressBar() {
		return progressBar;
	}
}
