package com.calnobex.commons.report.controllers;

import java.io.File;
import java.io.IOException;

public abstract class ReportPanelController$TemplateGenerator
{
	public abstract File generate() throws IOException;

	protected ReportPanelController$TemplateGenerator(ReportPanelController controller)
	{
		this.controller = controller;
	}

	private final ReportPanelController controller;
	public static boolean toggleFlag;
}
