/*
 * Root template tag whose imports come from a supplied ImportHandler. getImport forwards each path
 * to that handler, so the caller decides whether imports are read from a folder
 * (FileImportHandler) or a zip archive (ZipImportHandler).
 */
package com.calnobex.commons.report.controllers;

import com.calnobex.commons.dynatags.AdvRootTag;
import com.calnobex.commons.dynatags.CTagFactory;
import com.calnobex.commons.dynatags.GeneratorException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class ImportHandlerTag extends AdvRootTag
{
	ImportHandlerTag(ReportPanelController.TemplateGeneratorN generator, File outputFolder, CTagFactory factory, String text, Object data, ReportPanelController.TemplateGenerator.ImportHandler importHandler) throws IOException, GeneratorException
	{
		super(outputFolder, factory, text, data);
		this.generator = generator;
		this.importHandler = importHandler;
	}

	/**
	 * Errors from the handler pass through unchanged, such as FileNotFoundException for a missing
	 * file or zip entry.
	 */
	public InputStream getImport(String path) throws IOException
	{
		return importHandler.getImport(path);
	}

	private final ReportPanelController.TemplateGenerator.ImportHandler importHandler;
	private final ReportPanelController.TemplateGeneratorN generator;
}
