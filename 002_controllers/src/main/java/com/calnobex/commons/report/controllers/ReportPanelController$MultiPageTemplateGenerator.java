package com.calnobex.commons.report.controllers;

import com.calnobex.commons.report.data.MultiPageTemplate;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.StringUtil;

import java.io.File;
import java.io.IOException;

public abstract class ReportPanelController$MultiPageTemplateGenerator extends ReportPanelController$TemplateGenerator
{
	private File outputFolder;
	private int pageCount;
	private MultiPageTemplate template;
	private StringKey pageKeys;

	protected abstract String generatePage() throws IOException;

	protected ReportPanelController$MultiPageTemplateGenerator(ReportPanelController controller, File outputFolder, MultiPageTemplate template, int pageCount, StringKey pageKeys)
	{
		super(controller);
		controller2 = controller;
		this.outputFolder = outputFolder;
		this.pageCount = pageCount;
		this.template = template;
		this.pageKeys = pageKeys;

		if (ReportPanelController$TemplateGenerator.toggleFlag)
			ReportPanelController.instanceCount++;
	}

	public File generate() throws IOException
	{
		int count = ReportPanelController.instanceCount;
		for (int pageIndex = 0; pageIndex < pageCount; pageIndex++)
		{
			template.setPage(pageIndex);

			String pageText = generatePage();
			StringUtil.save(new File(outputFolder, pageKeys.getString(pageIndex)), pageText);

			if (count != 0)
				break;
		}
		return new File(outputFolder, pageKeys.getString(0));
	}

	private final ReportPanelController controller2;
}
