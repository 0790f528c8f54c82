package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.TemplateSettings;

/**
 * How a template's pages are named: the first page by the file name and extension, the next numbered from 2 (from 1 if plain).
 */
class PageFileNaming {
	final TemplateSettings pageSettings;
	/**
	 * True gives plain numbering, where pages after the first are counted from 1.
	 */
	final boolean plainNumbering;

	PageFileNaming(TemplateSettings pageSettings, boolean plainNumbering) {
		this.pageSettings = pageSettings;
		this.plainNumbering = plainNumbering;
	}
}
