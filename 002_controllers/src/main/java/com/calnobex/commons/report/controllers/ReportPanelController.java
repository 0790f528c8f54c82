package com.calnobex.commons.report.controllers;

import com.calnobex.commons.application.util.settings.ApplicationParametersImpl;
import com.calnobex.commons.controllers.ContainerPanelController;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.dynatags.GeneratorException;
import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.report.views.ReportPanelView;

import java.io.File;
import java.io.IOException;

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

	protected abstract ReportPanelController$TemplateGenerator report(File outputFolder) throws IOException, GeneratorException;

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
}
