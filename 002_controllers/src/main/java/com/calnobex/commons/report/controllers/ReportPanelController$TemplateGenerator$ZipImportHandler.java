package com.calnobex.commons.report.controllers;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ReportPanelController$TemplateGenerator$ZipImportHandler extends ReportPanelController$TemplateGenerator$ImportHandler
{
	private ZipFile zipFile;

	public ReportPanelController$TemplateGenerator$ZipImportHandler(ReportPanelController$TemplateGenerator generator, ZipFile zipFile)
	{
		super(generator);
		generator3 = generator;
		this.zipFile = zipFile;
	}

	public InputStream getImport(String path) throws IOException
	{
		ZipEntry entry = zipFile.getEntry(path);
		return zipFile.getInputStream(entry);
	}

	private final ReportPanelController$TemplateGenerator generator3;
}
