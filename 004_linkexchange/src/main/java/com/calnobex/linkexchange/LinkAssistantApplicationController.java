package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;

/** The program's main window and its parts. */
public class LinkAssistantApplicationController extends ApplicationControllerImpl {
	@Override
	protected Class<LinkExchangeMenuBarController> getMenuBarControllerClass() {
		return LinkExchangeMenuBarController.class;
	}

	@Override
	protected Class<MainToolBarController> getToolBarControllerClass() {
		return MainToolBarController.class;
	}

	@Override
	protected Class<LinkAssistantProjectsTabController> getProjectsTabControllerClass() {
		return LinkAssistantProjectsTabController.class;
	}

	@Override
	protected Class<LivePlanStatusBarController> getStatusBarControllerClass() {
		return LivePlanStatusBarController.class;
	}
}
