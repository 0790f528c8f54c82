/*
 * Browser page controller that ReportPanelController uses as its container sub-controller. It
 * passes false to the superclass constructor and installs a LocalFilesOnlyClickListener as its URL
 * click listener.
 */
package com.calnobex.commons.report.controllers;

import com.calnobex.commons.application.controllers.SingleBrowserPageController;
import com.calnobex.commons.application.controllers.SingleBrowserPageController.LocalFilesOnlyClickListener;
import com.calnobex.commons.application.util.URLClickListener;

public class ReportBrowserPanelController extends SingleBrowserPageController
{
	public ReportBrowserPanelController()
	{
		super(false);
	}

	@Override
	protected URLClickListener createURLClickListener()
	{
		return new SingleBrowserPageController.LocalFilesOnlyClickListener(this);
	}
}
