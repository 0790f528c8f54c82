/*
 * Builds a toolbar that cannot float and hands its parts out through getters, so browser panels
 * can wire actions to the buttons and progress listeners can enable them.
 */
package com.calnobex.linkexchange;

import java.awt.event.ItemEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/** A browser's navigation bar: back, forward, refresh, stop, the address box with the recent addresses, and go. */
class BrowserNavigationPanel extends JToolBar {
	/**
	 * Field initializers run in order and button() adds each button to the toolbar, so the order
	 * is back, forward, refresh, stop, then the address box and go added in the constructor.
	 */
	private final JButton backButton = button("browser.back");
	private final JButton forwardButton = button("browser.forward");
	private final JButton refreshButton = button("browser.refresh");
	private final JButton stopButton = button("browser.stop");
	private final UrlComboBox urlComboBox = new UrlComboBox();
	private final JButton goButton = new JButton(LinkExchangeTexts.get("browser.go"));

	BrowserNavigationPanel() {
		setFloatable(false);
		add(urlComboBox);
		add(goButton);
		// Back, forward and stop start disabled until a page load enables them.
		backButton.setEnabled(false);
		forwardButton.setEnabled(false);
		stopButton.setEnabled(false);
	}

	private JButton button(String key) {
		JButton button = new JButton(LinkExchangeTexts.get(key));
		add(button);
		return button;
	}

	JButton getBackButton() {
		return backButton;
	}

	JButton getForwardButton() {
		return forwardButton;
	}

	JButton getRefreshButton() {
		return refreshButton;
	}

	JButton getStopButton() {
		return stopButton;
	}

	JButton getGoButton() {
		return goButton;
	}

	UrlComboBox getUrlComboBox() {
		return urlComboBox;
	}

	/** The address box; only a choice in its list of recent addresses tells the item listeners. */
	static class UrlComboBox extends JComboBox<Object> {
		UrlComboBox() {
			setEditable(true);
			putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
		}

		JTextField getTextField() {
			return (JTextField) getEditor().getEditorComponent();
		}

		@Override
		protected void fireItemStateChanged(ItemEvent e) {
			// Events from typing or from setSelectedItem while the popup is closed, and every
			// DESELECTED event, are dropped.
			if (isPopupVisible() && e.getStateChange() == ItemEvent.SELECTED) {
				super.fireItemStateChanged(e);
			}
		}
	}
}
