package com.calnobex.linkexchange;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/** A text whose caret blinks while the text has the focus and stays shown when it has not. */
class CaretTextPanel extends JPanel {
	private final JTextArea text = new JTextArea();

	CaretTextPanel() {
		super(new BorderLayout());
		add(text);
		// The caret's blink rate is read at construction and handed to the listener before any
		// focus change.
		text.addFocusListener(new CaretFocusListener(this, text.getCaret().getBlinkRate()));
	}

	static JTextComponent getTextComponent(CaretTextPanel panel) {
		return panel.text;
	}
}
