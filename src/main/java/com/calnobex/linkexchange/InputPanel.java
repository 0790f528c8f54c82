package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** The lines page: whether to import the lines, the lines (URLs) themselves, and a button pasting the clipboard into them. */
public class InputPanel extends LocalizedPanel {
	/**
	 * Whether the lines are imported at all.
	 */
	private final JCheckBox enabledCheckBox = new JCheckBox(LinkExchangeTexts.get("import.lines"));
	private final JTextArea linesTextArea = new JTextArea();

	public InputPanel(ImportLinesPanelController controller) {
		// Checkbox north, lines in the center, since add without a constraint means center in
		// BorderLayout, and the paste button south.
		setLayout(new BorderLayout());
		JButton pasteButton = new JButton(LinkExchangeTexts.get("import.paste"));
		// The listener gets this panel so it can insert clipboard text through insertText.
		pasteButton.addActionListener(new PasteClipboardActionListener(this));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(pasteButton);
		add(enabledCheckBox, BorderLayout.NORTH);
		add(new JScrollPane(linesTextArea));
		add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Returns the same panel it is given.
	 */
	static InputPanel getInputModel(InputPanel panel) {
		return panel;
	}

	/** Puts the text where the caret is, in place of the selected text. */
	void insertText(String text) {
		linesTextArea.replaceSelection(text);
	}

	public JCheckBox getEnabledCheckBox() {
		return enabledCheckBox;
	}

	public JTextArea getLinesTextArea() {
		return linesTextArea;
	}
}
