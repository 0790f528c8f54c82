/*
 * Runnable that passes a report URL to the browser panel controller's showURL. It is posted
 * through ErrorProofUtil.invokeLater, so the page loads from that queue, not inside the generation
 * task.
 */
package com.calnobex.commons.report.controllers;

import java.net.URL;

class BrowserUrlOpener implements Runnable
{
	BrowserUrlOpener(ReportGenerationOperation operation, ReportBrowserPanelController browserController, URL url)
	{
		this.operation = operation;
		this.browserController = browserController;
		this.url = url;
	}

	public void run()
	{
		browserController.showURL(url);
	}

	private final ReportBrowserPanelController browserController;
	private final URL url;
	private final ReportGenerationOperation operation;
}
