/*
 * Shows a read-only, word-wrapped text area inside a scroll pane. The area exists from
 * construction, so setMessage works before or after the view is built.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** A message of a dialog; a long one scrolls. */
public class MessagePanelController extends PanelController {
	private final JTextArea text = new JTextArea();

	@Override
	protected LocalizedPanel createView() {
		text.setEditable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		LocalizedPanel view = new LocalizedPanel(new BorderLayout());
		view.add(new JScrollPane(text));
		return view;
	}

	public void setMessage(String message) {
		text.setText(message);
	}
}
