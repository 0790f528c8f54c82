package com.calnobex.commons.report.util;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.util.TabbedStringBuffer;

/** Writes the text of a report template; subclasses give its styles, variables, header, footer and pages. */
public abstract class ShadowTableTemplateGenerator {
	/**
	 * The arguments are not kept by this class.
	 */
	protected ShadowTableTemplateGenerator(Object settings, String name, boolean shadow) {
	}

	protected abstract void defineStyles(TabbedStringBuffer sb);

	protected abstract void includePage(TabbedStringBuffer sb, PageSettings pageSettings) throws TagException;

	protected abstract void defineCustomVariables(TabbedStringBuffer sb) throws TagException;

	/**
	 * Despite the name, this appends the header text to the buffer rather than returning it.
	 */
	protected abstract void getHeaderText(TabbedStringBuffer sb) throws TagException;

	/**
	 * Like getHeaderText, this appends to the buffer and returns nothing.
	 */
	protected abstract void getFooterText(TabbedStringBuffer sb) throws TagException;

	/** The settings of a page of the report. */
	public static class PageSettings {
	}
}
