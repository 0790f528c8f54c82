package com.calnobex.linkexchange;

/** A panel listing items; a double click opens the selected one. */
interface ItemListPanel {
	/**
	 * Opens the item currently selected in the panel.
	 */
	void openSelectedItem();

	/**
	 * Static form of the call, for callers holding only the interface.
	 */
	static void openSelectedItem(ItemListPanel panel) {
		panel.openSelectedItem();
	}
}
