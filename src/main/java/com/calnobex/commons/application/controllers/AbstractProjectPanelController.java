package com.calnobex.commons.application.controllers;

import com.calnobex.commons.application.data.Project;
import com.calnobex.commons.controllers.PanelController;

/** The panel of one open project, in a tab of the projects tab. */
public abstract class AbstractProjectPanelController extends PanelController {
	private Project project;

	public Project getProject() {
		return project;
	}

	/**
	 * Package-private, so only this package sets it; getProject returns null until then.
	 */
	void setProject(Project project) {
		this.project = project;
	}
}
