/*
 * Selection rule for a selectable table model that marks a record as selected only when it is the
 * SearchEngineList.GOOGLE instance itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.commons.io.searchengine.SearchEngineList;

class GoogleSelectionRecord extends SelectableTableModel.IsSelectedRecord
{
	final SearchEnginesSelectionPanel panel;

	GoogleSelectionRecord(SearchEnginesSelectionPanel panel)
	{
		this.panel = panel;
	}

	/**
	 * The check compares references, so an equal but distinct object is not treated as selected.
	 */
	public boolean isSelected(Object record)
	{
		return record == SearchEngineList.GOOGLE;
	}
}
