package com.calnobex.linkexchange.data;

/** A wizard that prepares an import (or a search adding partners) across its pages. */
public interface ImportProvider {
	ImportSettings getSettings();

	void setSettings(ImportSettings settings);
}
