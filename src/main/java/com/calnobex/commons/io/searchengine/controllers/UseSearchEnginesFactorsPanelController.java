/*
 * Builds one check box per factor type, site factors first and then page factors, and moves the
 * used flags between the boxes and a UseSearchEngineFactorList. createView must run before
 * refreshData. refreshData loads the list from its provider and ticks the boxes, and collectData
 * writes the ticks back into that same list.
 */
package com.calnobex.commons.io.searchengine.controllers;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.commons.io.searchengine.data.providers.UseSearchEngineFactorListInfoProvider;

import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JCheckBox;

/** A tick box per factor (of sites, then of pages): the factors checked. A change the test refuses is undone. */
public class UseSearchEnginesFactorsPanelController extends PanelController {
	/**
	 * Insertion order matches the order in which the boxes were added to the panel.
	 */
	private final Map<SearchEngineFactorType<?>, JCheckBox> boxes = new LinkedHashMap<>();
	private UseSearchEngineFactorList list;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		// Zero rows with one column, so the boxes stack in a single column.
		view.setLayout(new GridLayout(0, 1));
		PopularityAnalyzersList analyzers = PopularityAnalyzersList.getInstance();
		for (SearchEngineFactorType<?> type : analyzers.getDomainPopularityAnalyzers()) {
			add(view, type);
		}
		for (SearchEngineFactorType<?> type : analyzers.getPagePopularityAnalyzers()) {
			add(view, type);
		}
		return view;
	}

	private void add(LocalizedPanel view, SearchEngineFactorType<?> type) {
		JCheckBox box = new JCheckBox(type.getName());
		box.addActionListener(e -> {
			// Gets the state the click produced; setSelected fires no action event, so undoing a
			// refused change does not call back here.
			if (!testSelection(type, box.isSelected(), true)) {
				box.setSelected(!box.isSelected());
			}
		});
		boxes.put(type, box);
		view.add(box);
	}

	/** Whether the factor may be ticked (selected) or unticked; showMessage: tell the user why not. */
	protected boolean testSelection(SearchEngineFactorType<?> type, boolean selected, boolean showMessage) {
		// Allows every change; a subclass may override this to refuse one.
		return true;
	}

	@Override
	protected void refreshData() throws Exception {
		list = getProvider(UseSearchEngineFactorListInfoProvider.class).getUseSearchEngineFactorList();
		for (Map.Entry<SearchEngineFactorType<?>, JCheckBox> entry : boxes.entrySet()) {
			entry.getValue().setSelected(list.isUsed(entry.getKey()));
		}
	}

	@Override
	protected void collectData() {
		for (Map.Entry<SearchEngineFactorType<?>, JCheckBox> entry : boxes.entrySet()) {
			list.setUsed(entry.getKey(), entry.getValue().isSelected());
		}
	}
}
