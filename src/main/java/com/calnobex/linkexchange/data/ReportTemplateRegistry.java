/*
 * Adds the application's single default report template to a template list.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.report.data.ReportTemplate;
import com.calnobex.commons.report.data.ReportTemplatesList;

public class ReportTemplateRegistry {

	/**
	 * Adds the default report template to the given list
	 * 
	 * @param list
	 *            report templates list
	 */
	public static void registerTemplate(ReportTemplatesList list) {
		try {
			createTemplate(list, templateName);
		} catch (TagException e) {
			// The checked TagException is rethrown as a RuntimeException, so callers of
			// registerTemplate need no throws clause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a template owned by the list with an empty third argument, appends it to the list
	 * and returns it; the caller must not add it again.
	 */
	static ReportTemplate createTemplate(ReportTemplatesList list, String name)
			throws TagException {
		ReportTemplate template = new ReportTemplate(list, name, "");
		list.add(template);
		return template;
	}

	private static final String templateName = "".intern();
}
