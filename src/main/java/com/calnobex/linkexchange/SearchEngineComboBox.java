package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import javax.swing.JComboBox;

/** A box to type a search in, with the engines in its list; while it is empty it shows the chosen engine's name, grey. */
class SearchEngineComboBox extends JComboBox<Object> {
	private SearchEngineType selectedEngine;

	SearchEngineComboBox() {
		// The list holds the engine types known when the box is built.
		super(SearchEngineList.getInstance().getTypes().toArray());
		// The box is editable so the user can type a search.
		setEditable(true);
		setRenderer(new SearchEngineListCellRenderer(null));
		setEditor(new SearchEngineComboBoxEditor(this));
	}

	/**
	 * The chosen engine is kept apart from the combo box's own selected item.
	 */
	static SearchEngineType getSelectedEngine(SearchEngineComboBox box) {
		return box.selectedEngine;
	}

	static void setSelectedEngine(SearchEngineComboBox box, SearchEngineType engine) {
		box.selectedEngine = engine;
	}
}
