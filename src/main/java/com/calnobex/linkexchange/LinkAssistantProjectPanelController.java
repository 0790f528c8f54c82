/*
 * Panel controller for one open project's tab that also serves as its ProjectProvider. Its view
 * uses a border layout: the tab controller built from TwoControllerSetup fills the center, and the
 * notice manager's view sits on the east side. It keeps the tab's primary controller as the
 * project tab controller. Both that controller and the notice manager are null until
 * initController runs.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.AbstractProjectPanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.BorderLayout;

/** The tab of one open project. */
public class LinkAssistantProjectPanelController extends AbstractProjectPanelController implements ProjectProvider {
	private LocalizedPanel view;
	private LinkProjectTabController projectTabController;
	private NoticeManager noticeManager;

	@Override
	protected LocalizedPanel createView() {
		// Kept in a field because initController adds to it, so this view must be created first.
		view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		return view;
	}

	@Override
	protected void initController() {
		LinkExchangeTabController tab = createSubController(TwoControllerSetup.class);
		// Added without a constraint, so BorderLayout puts it in the center.
		view.add(tab.getViewComponent());
		// The tab's primary controller is the project tab controller that menu actions reach
		// through getProjectTabController.
		projectTabController = (LinkProjectTabController) LinkExchangeTabController.getPrimaryController(tab);
		noticeManager = createSubController(NoticeManager.class);
		view.add(noticeManager.getViewComponent(), BorderLayout.EAST);
	}

	@Override
	public LinkAssistantProject getProject() {
		// The base class's project cast to this program's project type.
		return (LinkAssistantProject) super.getProject();
	}

	public NoticeManager getNoticeManager() {
		return noticeManager;
	}

	public LinkProjectTabController getProjectTabController() {
		return projectTabController;
	}
}
