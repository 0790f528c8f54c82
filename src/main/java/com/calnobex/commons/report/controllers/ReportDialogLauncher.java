/*
 * Runnable that starts report generation behind a progress dialog. It asks the report panel
 * controller for an IndeterminateOperationDialogController, attaches a ReportGenerationOperation
 * that reaches the controller through controllerOf, and shows the dialog. If the dialog cannot be
 * created, the InitControllerException goes to the controller's exception handler.
 */
package com.calnobex.commons.report.controllers;

import com.calnobex.commons.concurrent.controllers.IndeterminateOperationDialogController;
import com.calnobex.commons.controllers.InitControllerException;

class ReportDialogLauncher implements Runnable
{
	ReportDialogLauncher(ReportPanelController controller)
	{
		this.controller = controller;
	}

	public void run()
	{
		try
		{
			// The dialog class is stored in the shared static field on first use, and later
			// launches reuse it. The cast relies on createDialog returning an instance of that
			// class.
			IndeterminateOperationDialogController dialog = (IndeterminateOperationDialogController)controller.createDialog(ReportPanelController.dialogControllerClass == null ? (ReportPanelController.dialogControllerClass = IndeterminateOperationDialogController.class) : ReportPanelController.dialogControllerClass);
			dialog.setTask(new ReportGenerationOperation(this));
			dialog.show();
		}
		catch (InitControllerException e)
		{
			controller.handleException(e);
		}
	}

	/**
	 * Static accessor that gives ReportGenerationOperation access to the private controller field.
	 */
	static ReportPanelController controllerOf(ReportDialogLauncher launcher)
	{
		return launcher.controller;
	}

	private final ReportPanelController controller;
	private static final String dialogClassName;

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
					key = '6';
					break;
				case 1:
					key = '\017';
					break;
				case 2:
					key = '\003';
					break;
				case 3:
					key = 'a';
					break;
				default:
					key = '-';
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		dialogClassName = (new String(chars)).intern();
	}
}
