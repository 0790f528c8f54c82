package com.calnobex.commons.report.controllers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class ReportPanelController$TemplateGenerator$FileImportHandler extends ReportPanelController$TemplateGenerator$ImportHandler
{
	private File baseFolder;

	public ReportPanelController$TemplateGenerator$FileImportHandler(ReportPanelController$TemplateGenerator generator, File baseFolder)
	{
		super(generator);
		generator2 = generator;
		this.baseFolder = baseFolder;
	}

	public InputStream getImport(String path) throws FileNotFoundException
	{
		return new FileInputStream(new File(baseFolder, path));
	}

	private final ReportPanelController$TemplateGenerator generator2;
}
