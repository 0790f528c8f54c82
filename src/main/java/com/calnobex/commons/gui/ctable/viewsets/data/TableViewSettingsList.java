package com.calnobex.commons.gui.ctable.viewsets.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** The saved table views, one per identifier. */
public class TableViewSettingsList implements Serializable {
	private static final long serialVersionUID = 1L;
	private final List<TableViewSettings> list = new ArrayList<>();

	public List<TableViewSettings> getList() {
		return list;
	}

	/**
	 * Null when no view has the identifier; a null identifier finds a view whose identifier is
	 * null.
	 */
	public TableViewSettings get(String identifier) {
		for (TableViewSettings settings : list) {
			if (Objects.equals(identifier, settings.getIdentifier())) {
				return settings;
			}
		}
		return null;
	}

	/** Keeps the view in place of the one with the same identifier. */
	public void put(TableViewSettings settings) {
		// Removing null changes nothing when there is no such view; the new view always goes to
		// the end.
		list.remove(get(settings.getIdentifier()));
		list.add(settings);
	}
}
