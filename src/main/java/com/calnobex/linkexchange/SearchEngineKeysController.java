/*
 * Edits the project's per-engine API keys through one shared text field. Picking an engine stores
 * the field's trimmed text for the engine shown before and loads the chosen engine's key. Edits
 * stay in the keys map until collectData writes them to the project's search-engine settings.
 * refreshData reloads the settings and drops unsaved edits.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/** The API key the project gives each engine (those using a web service need one). */
public class SearchEngineKeysController extends PanelController {
	private final JComboBox<SearchEngineType> engineBox = new JComboBox<>(SearchEngineList.getInstance().getTypes().toArray(new SearchEngineType[0]));
	private final JTextField keyField = new JTextField(30);
	private final Map<SearchEngineType, String> keys = new HashMap<>();
	private SearchEnginesSettings settings;
	private SearchEngineType shown;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		engineBox.setRenderer(new SearchEngineListCellRenderer(null));
		engineBox.addActionListener(e -> show((SearchEngineType) engineBox.getSelectedItem()));
		view.addRow(new LinkExchangeTexts("keys.engine"), engineBox);
		view.addRow(new LinkExchangeTexts("keys.key"), keyField);
		return view;
	}

	/**
	 * Saves before switching, so typed text is kept; the map takes precedence over the settings,
	 * so an earlier edit comes back when its engine is picked again. settings must already be set
	 * by refreshData.
	 */
	private void show(SearchEngineType type) {
		if (shown != null) {
			keys.put(shown, keyField.getText().trim());
		}
		shown = type;
		keyField.setText(keys.containsKey(type) ? keys.get(type) : settings.getApiKey(type));
	}

	@Override
	protected void refreshData() {
		settings = getProvider(ProjectProvider.class).getProject().getSearchEnginesSettings();
		// Cleared so the show call below has nothing to save and reads every key fresh from the
		// settings.
		shown = null;
		keys.clear();
		show((SearchEngineType) engineBox.getSelectedItem());
	}

	@Override
	protected void collectData() {
		// Re-showing the current engine stores its field text. An empty key is stored as null, so
		// a field of only spaces trims to "" and clears that engine's key.
		show(shown);
		for (Map.Entry<SearchEngineType, String> entry : keys.entrySet()) {
			settings.setApiKey(entry.getKey(), entry.getValue().isEmpty() ? null : entry.getValue());
		}
	}
}
