package com.calnobex.commons.report.controllers;

import com.calnobex.commons.application.util.settings.ApplicationParametersImpl;
import com.calnobex.commons.controllers.ContainerPanelController;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.dynatags.AdvRootTag;
import com.calnobex.commons.dynatags.AdvTemplateTagFactory;
import com.calnobex.commons.dynatags.GeneratorException;
import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.report.data.MultiPageTemplate;
import com.calnobex.commons.report.views.ReportPanelView;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class ReportPanelController extends ContainerPanelController
{
	private boolean browserMode;
	static Class containerClass;
	static Class dialogControllerClass;
	public static int instanceCount;
	private static final String containerClassName;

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
					key = '0';
					break;
				case 1:
					key = '\u0005';
					break;
				case 2:
					key = '\\';
					break;
				case 3:
					key = '+';
					break;
				default:
					key = '!';
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		containerClassName = (new String(chars)).intern();
	}

	protected ReportPanelController(boolean browserMode)
	{
		super(containerClass == null ? (containerClass = ReportBrowserPanelController.class) : containerClass);
		this.browserMode = browserMode;
	}

	protected LocalizedPanel createView()
	{
		getApplicationController().getParameters().addRecordModifiedListener(new InvalidatingFieldListener(this, ApplicationParametersImpl.PARAMETER_REG_NAME));
		return new ReportPanelView(browserMode);
	}

	protected void refreshData() throws Exception
	{
		ErrorProofUtil.invokeLater(new ReportDialogLauncher(this));
	}

	protected abstract TemplateGenerator report(File outputFolder) throws IOException, GeneratorException;

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	static Controller subControllerOf(ReportPanelController controller)
	{
		return controller.subController;
	}

	public abstract static class TemplateGenerator
	{
		public abstract File generate() throws IOException;

		protected TemplateGenerator(ReportPanelController controller)
		{
			this.controller = controller;
		}

		private final ReportPanelController controller;
		public static boolean toggleFlag;

		public abstract static class ImportHandler
		{
			protected ImportHandler(TemplateGenerator generator)
			{
				this.generator = generator;
			}

			public abstract InputStream getImport(String path) throws IOException;

			private final TemplateGenerator generator;
		}

		public static class FileImportHandler extends ImportHandler
		{
			private File baseFolder;

			public FileImportHandler(TemplateGenerator generator, File baseFolder)
			{
				super(generator);
				this.generator = generator;
				this.baseFolder = baseFolder;
			}

			public InputStream getImport(String path) throws FileNotFoundException
			{
				return new FileInputStream(new File(baseFolder, path));
			}

			private final TemplateGenerator generator;
		}

		public static class ZipImportHandler extends ImportHandler
		{
			private ZipFile zipFile;

			public ZipImportHandler(TemplateGenerator generator, ZipFile zipFile)
			{
				super(generator);
				this.generator = generator;
				this.zipFile = zipFile;
			}

			public InputStream getImport(String path) throws IOException
			{
				ZipEntry entry = zipFile.getEntry(path);
				if (entry == null)
					throw new FileNotFoundException(path);
				return zipFile.getInputStream(entry);
			}

			private final TemplateGenerator generator;
		}
	}

	public abstract static class MultiPageTemplateGenerator extends TemplateGenerator
	{
		private File outputFolder;
		private int pageCount;
		private MultiPageTemplate template;
		private StringKey pageKeys;

		protected abstract String generatePage() throws IOException;

		protected MultiPageTemplateGenerator(ReportPanelController controller, File outputFolder, MultiPageTemplate template, int pageCount, StringKey pageKeys)
		{
			super(controller);
			this.controller = controller;
			this.outputFolder = outputFolder;
			this.pageCount = pageCount;
			this.template = template;
			this.pageKeys = pageKeys;

			if (TemplateGenerator.toggleFlag)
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

		private final ReportPanelController controller;
	}

	public static class TemplateGeneratorN extends MultiPageTemplateGenerator
	{
		public TemplateGeneratorN(ReportPanelController controller, File outputFolder, MultiPageTemplate template, int pageCount, StringKey pageKeys, StringKey templateKey, String resourcesName, String[] tagNames, Class[] tagClasses) throws IOException, GeneratorException
		{
			super(controller, outputFolder, template, pageCount, pageKeys);
			int count = ReportPanelController.instanceCount;
			this.controller = controller;
			File resourcesFolder = Util.getResourcesFolder(resourcesName);
			File templateFile = new File(resourcesFolder, templateKey.getString());

			String templateText = StringUtil.load(templateFile);
			IOUtils.copyFolder(new File(resourcesFolder, resourceFolderName), outputFolder);
			FileImportHandler importHandler = new FileImportHandler(this, templateFile.getParentFile());
			AdvTemplateTagFactory tagFactory = new AdvTemplateTagFactory(tagNames, tagClasses);
			rootTag = new ImportHandlerTag(this, outputFolder, tagFactory, templateText, template, importHandler);
			if (count != 0)
				TemplateGenerator.toggleFlag = !TemplateGenerator.toggleFlag;
		}

		protected String generatePage() throws IOException
		{
			return rootTag.transform();
		}

		private AdvRootTag rootTag;
		private static final String resourceFolderName;
		private final ReportPanelController controller;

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
}
