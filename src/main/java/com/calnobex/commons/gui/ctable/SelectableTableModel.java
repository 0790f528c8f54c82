package com.calnobex.commons.gui.ctable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/** A table model whose rows the user ticks; the ticks are kept while the same records stay in the data. */
public class SelectableTableModel<R> extends CustomizibleTableModel<R> {
	/**
	 * An identity set, so ticks follow record objects rather than equals.
	 */
	private final Set<R> selected = Collections.newSetFromMap(new IdentityHashMap<>());

	public boolean isSelected(R record) {
		return selected.contains(record);
	}

	public void setSelected(R record, boolean select) {
		if (select) {
			selected.add(record);
		} else {
			selected.remove(record);
		}
		// The record's row is found by its position in the data.
		int row = getRecords().indexOf(record);
		fireTableRowsUpdated(row, row);
	}

	/** Ticks the records the test picks and no others. */
	public void setSelected(IsSelectedRecord test) {
		for (R record : getRecords()) {
			// Each record fires its own row update.
			setSelected(record, test.isSelected(record));
		}
	}

	/** Picks records to tick. */
	public abstract static class IsSelectedRecord {
		public abstract boolean isSelected(Object record);
	}

	/** The ticked records in the order of the data. */
	public List<R> getSelectedRecords() {
		List<R> records = new ArrayList<>();
		for (R record : getRecords()) {
			if (selected.contains(record)) {
				records.add(record);
			}
		}
		return records;
	}

	@Override
	public void setData(Iterable<? extends R> data) {
		super.setData(data);
		// A tick stays only if the new data holds the record or one equal to it, since the list's
		// contains uses equals.
		selected.retainAll(getRecords());
	}
}
