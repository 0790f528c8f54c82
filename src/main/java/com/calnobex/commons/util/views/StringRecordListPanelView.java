package com.calnobex.commons.util.views;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** A list of strings edited as the lines of a text area. */
public class StringRecordListPanelView extends LocalizedPanel {
	/**
	 * 12 rows by 40 columns set the preferred size; longer text scrolls.
	 */
	private final JTextArea textArea = new JTextArea(12, 40);

	public StringRecordListPanelView() {
		setLayout(new BorderLayout(0, 8));
		// Added without a constraint, so it takes the centre of the BorderLayout and fills the
		// panel.
		add(new JScrollPane(textArea));
	}

	public JTextArea getTextArea() {
		return textArea;
	}
}
