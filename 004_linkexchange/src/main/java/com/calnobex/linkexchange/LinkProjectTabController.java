package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayoutWorker;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

/** The content of a project's tab: the partners table; the project's jobs act on it. */
public class LinkProjectTabController extends PanelController {
	private LinkProjectController projectController;
	private ColumnsTabController columnsTabController;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		return view;
	}

	@Override
	protected void initController() {
		projectController = createSubController(LinkProjectController.class);
		columnsTabController = createSubController(ColumnsTabController.class, new LayoutWorker());
	}

	@Override
	public void invalidateData() {
		columnsTabController.invalidateData();
	}

	public LinkProjectController getProjectController() {
		return projectController;
	}

	public ColumnsTabController getColumnsTabController() {
		return columnsTabController;
	}
}
