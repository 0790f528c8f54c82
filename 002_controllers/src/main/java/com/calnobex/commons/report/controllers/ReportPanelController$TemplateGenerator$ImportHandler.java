package com.calnobex.commons.report.controllers;

import java.io.IOException;
import java.io.InputStream;

public abstract class ReportPanelController$TemplateGenerator$ImportHandler
{
	protected ReportPanelController$TemplateGenerator$ImportHandler(ReportPanelController$TemplateGenerator generator)
	{
		this.generator = generator;
	}

	public abstract InputStream getImport(String path) throws IOException;

	private final ReportPanelController$TemplateGenerator generator;
}
