package com.calnobex.linkexchange;

/** A search box: the text typed in it, and the search for a text (SearchActionListener starts it). */
interface ActionHandler {
	String getSearchText();

	void search(String text, Object engine, Object listener);

	/**
	 * Same as handler.search(...), with every argument passed unchanged.
	 */
	static void search(ActionHandler handler, String text, Object engine, Object listener) {
		handler.search(text, engine, listener);
	}
}
