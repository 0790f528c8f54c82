/*
 * Shows every engine type from SearchEngineList in a table with a tick column and a name column,
 * both backed by one SelectableTableModel. setSelectedEngines ticks the given types, or, for an
 * empty list, applies a GoogleSelectionRecord. getSelectedEngines reads the ticks back from the
 * model.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.CustomizableTable;
import com.calnobex.commons.gui.ctable.CustomizableTableColumn;
import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.commons.gui.ctable.SelectedTableColumn;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JScrollPane;

/** The kinds of engine with a tick box each; with none chosen yet, the engine's web service is ticked. */
class SearchEnginesSelectionPanel extends LocalizedPanel {
	private final SelectableTableModel<SearchEngineType> model = new SelectableTableModel<>();

	SearchEnginesSelectionPanel() {
		setLayout(new BorderLayout());
		CustomizableTable<SearchEngineType> table = new CustomizableTable<>(model);
		table.addColumn(new SelectedTableColumn<>(table));
		table.addColumn(new CustomizableTableColumn<SearchEngineType, String>(false, new LinkExchangeTexts("engines.column")) {
			@Override
			public Class<?> getColumnClass() {
				return String.class;
			}

			@Override
			public String getValueAt(SearchEngineType type) {
				return type.getDescriptor().getName();
			}
		});
		model.setData(SearchEngineList.getInstance().getTypes());
		JScrollPane scroll = new JScrollPane(table);
		scroll.setPreferredSize(new Dimension(220, 220));
		add(scroll);
	}

	/**
	 * Only adds ticks: nothing here clears the selection first, so types ticked earlier stay
	 * ticked.
	 */
	void setSelectedEngines(List<SearchEngineType> types) {
		if (types.isEmpty()) {
			// With an empty list the loop below does nothing, so this call alone decides what is
			// ticked.
			model.setSelected(new GoogleSelectionRecord(this));
		}
		for (SearchEngineType type : types) {
			model.setSelected(type, true);
		}
	}

	/**
	 * Returns whatever records the model reports as ticked.
	 */
	List<SearchEngineType> getSelectedEngines() {
		return model.getSelectedRecords();
	}
}
