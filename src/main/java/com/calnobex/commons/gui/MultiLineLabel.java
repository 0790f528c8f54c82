package com.calnobex.commons.gui;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/** A text shown as a label, wrapped at word ends to the width it is given. */
public class MultiLineLabel extends JTextArea {
	public MultiLineLabel(String text) {
		super(text);
		setEditable(false);
		setFocusable(false);
		// Not opaque, so the parent's background shows through as under a label.
		setOpaque(false);
		setLineWrap(true);
		setWrapStyleWord(true);
		// The label font is set because a text area otherwise uses its own.
		setFont(UIManager.getFont("Label.font"));
	}

	/** Lets the mouse through to what lies under the text, as a label does. */
	@Override
	public boolean contains(int x, int y) {
		return false;
	}
}
