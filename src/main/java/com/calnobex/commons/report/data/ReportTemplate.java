package com.calnobex.commons.report.data;

import com.calnobex.commons.dynatags.AdvRootTag;
import com.calnobex.commons.dynatags.CTagFactory;
import com.calnobex.commons.dynatags.GeneratorException;
import com.calnobex.commons.report.controllers.ReportPanelController;
import com.calnobex.commons.util.StringKey;

import java.io.File;
import java.io.IOException;

/** A report template: its name and its text, which the template engine makes the report of. */
public class ReportTemplate {
	private final String name;
	private final String text;

	/**
	 * The list is not kept.
	 */
	public ReportTemplate(ReportTemplatesList list, String name, String text) {
		this.name = name;
		this.text = text;
	}

	/** Writes the report of the data into the folder from the text, one file per page; the factory makes the text's tags. */
	public ReportPanelController.TemplateGenerator createGenerator(ReportPanelController controller, File outputFolder, MultiPageTemplate data, int pageCount, StringKey pageKeys, CTagFactory tags) throws IOException, GeneratorException {
		// One root tag serves every page; each page runs its transform again after the data has
		// been told the page number.
		AdvRootTag root = new AdvRootTag(outputFolder, tags, text, data);
		// The generator writes one file per page, named by pageKeys, and returns the file of page
		// 0.
		return new ReportPanelController.MultiPageTemplateGenerator(controller, outputFolder, data, pageCount, pageKeys) {
			@Override
			protected String generatePage() throws IOException {
				return root.transform();
			}
		};
	}
}
