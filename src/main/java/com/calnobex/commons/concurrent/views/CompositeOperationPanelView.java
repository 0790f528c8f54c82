/*
 * Lays out a progress bar above a scrolling, read-only log area inside an empty margin; the
 * getters hand both to whatever code updates them.
 */
package com.calnobex.commons.concurrent.views;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** The view of a running operation: its progress bar and its log. */
public class CompositeOperationPanelView extends LocalizedPanel {
	private final JProgressBar progressBar = new JProgressBar();
	private final JTextArea logArea = new JTextArea(8, 50);

	public CompositeOperationPanelView(Controller controller) {
		setLayout(new BorderLayout(5, 5));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
		// Draws the completion percentage on the bar.
		progressBar.setStringPainted(true);
		logArea.setEditable(false);
		add(progressBar, BorderLayout.NORTH);
		// Added without a constraint, the log goes to CENTER and fills the space left below the
		// bar.
		add(new JScrollPane(logArea));
	}

	public JProgressBar getProgressBar() {
		return progressBar;
	}

	public JTextArea getLogArea() {
		return logArea;
	}
}
