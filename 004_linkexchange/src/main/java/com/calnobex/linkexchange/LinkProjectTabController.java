package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

/** The content of a project's tab; the project's views join it with their jobs. */
public class LinkProjectTabController extends PanelController {
	private LinkProjectController projectController;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		return view;
	}

	@Override
	protected void initController() {
		projectController = createSubController(LinkProjectController.class);
	}

	public LinkProjectController getProjectController() {
		return projectController;
	}
}
