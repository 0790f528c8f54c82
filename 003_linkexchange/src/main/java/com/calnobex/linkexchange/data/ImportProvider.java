package com.calnobex.linkexchange.data;

import java.util.function.Supplier;

/** The import wizard: the import its pages set up and the operation pages run. */
public interface ImportProvider extends Supplier<ImportSettings> {
	ImportSettings getSettings();

	void setSettings(ImportSettings settings);

	/** Whether the CSV page is followed by the summary page. */
	boolean isSummaryNeeded();

	@Override
	default ImportSettings get() {
		return getSettings();
	}
}
