/*
 * Task run by the progress dialog. It has the report panel controller generate its report into a
 * newly created folder, then schedules the browser sub-controller to show the resulting file.
 * IOException and GeneratorException go straight to the controller's exception handler, while any
 * other exception is handed over through invokeLater.
 */
package com.calnobex.commons.report.controllers;

import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.dynatags.GeneratorException;
import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.util.Util;

import java.io.File;
import java.io.IOException;
import java.net.URL;

class ReportGenerationOperation extends IndeterminateOperation
{
	ReportGenerationOperation(ReportDialogLauncher owner)
	{
		super();
		this.owner = owner;
	}

	public void run() throws InterruptedException
	{
		try
		{
			final File outputFolder = Util.createRandomFolder();
			outputFolder.deleteOnExit();
			File reportFile = ReportDialogLauncher.controllerOf(owner).report(outputFolder).generate();
			// This cast works because ReportPanelController passes ReportBrowserPanelController as
			// its container sub-controller class.
			ReportBrowserPanelController controller = (ReportBrowserPanelController)ReportPanelController.subControllerOf(ReportDialogLauncher.controllerOf(owner));

			final URL reportURL = reportFile.toURL();

			// Showing the page is deferred through invokeLater instead of being done on the
			// operation's own thread.
			ErrorProofUtil.invokeLater(new BrowserUrlOpener(this, controller, reportURL));
		}
		catch (IOException e)
		{
			ReportDialogLauncher.controllerOf(owner).handleException(e);
		}
		catch (GeneratorException e)
		{
			ReportDialogLauncher.controllerOf(owner).handleException(e);
		}
		catch (Exception e)
		{
			ErrorProofUtil.invokeLater(() -> ReportDialogLauncher.controllerOf(owner).handleException(e));
		}
	}

	private final ReportDialogLauncher owner;
}
