package com.calnobex.commons.report.controllers;

import com.calnobex.commons.dynatags.AdvRootTag;
import com.calnobex.commons.dynatags.AdvTemplateTagFactory;
import com.calnobex.commons.dynatags.GeneratorException;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.report.data.MultiPageTemplate;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.Util;

import java.io.File;
import java.io.IOException;

public class ReportPanelController$TemplateGeneratorN extends ReportPanelController$MultiPageTemplateGenerator
{
	public ReportPanelController$TemplateGeneratorN(ReportPanelController controller, File outputFolder, MultiPageTemplate template, int pageCount, StringKey pageKeys, StringKey templateKey, String resourcesName, String[] tagNames, Class[] tagClasses) throws IOException, GeneratorException
	{
		super(controller, outputFolder, template, pageCount, pageKeys);
		int count = ReportPanelController.instanceCount;
		controller3 = controller;
		File resourcesFolder = Util.getResourcesFolder(resourcesName);
		File templateFile = new File(resourcesFolder, templateKey.getString());

		String templateText = StringUtil.load(templateFile);
		IOUtils.copyFolder(new File(resourcesFolder, resourceFolderName), outputFolder);
		ReportPanelController$TemplateGenerator$FileImportHandler importHandler = new ReportPanelController$TemplateGenerator$FileImportHandler(this, templateFile.getParentFile());
		AdvTemplateTagFactory tagFactory = new AdvTemplateTagFactory(tagNames, tagClasses);
		rootTag = new ImportHandlerTag(this, outputFolder, tagFactory, templateText, template, importHandler);
		if (count != 0)
			ReportPanelController$TemplateGenerator.toggleFlag = !ReportPanelController$TemplateGenerator.toggleFlag;
	}

	protected String generatePage() throws IOException
	{
		return rootTag.transform();
	}

	private AdvRootTag rootTag;
	private static final String resourceFolderName;
	private final ReportPanelController controller3;

	// decodes the obfuscated string constant
	static
	{
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			char key;
			switch (i % 5)
			{
				case 0:
					key = 'V';
					break;
				case 1:
					key = '3';
					break;
				case 2:
					key = '<';
					break;
				case 3:
					key = '\u0016';
					break;
				default:
					key = 'x';
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		resourceFolderName = (new String(chars)).intern();
	}
}
