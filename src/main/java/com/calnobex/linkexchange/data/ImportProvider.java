package com.calnobex.linkexchange.data;

/** A wizard that prepares an import (or a search adding partners) across its pages. */
public interface ImportProvider {
	ImportSettings getSettings();

	void setSettings(ImportSettings settings);

	/**
	 * Gives the same object as getSettings() unless an implementation overrides it.
	 */
	default ImportSettings getImportSettings() {
		return getSettings();
	}

	/** Whether the CSV page is followed by the summary page (which runs the import and lists what it added). */
	default boolean isSummaryNeeded() {
		return true;
	}
}
