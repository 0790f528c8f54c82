/*
 * A wizard dialog carrying the project it edits. The caller sets the project before showing it
 * and, on OK, keeps that same object, so the pages must write into it.
 */
package com.calnobex.commons.application.controllers;

import com.calnobex.commons.application.data.Project;
import com.calnobex.commons.gui.wizard.controllers.WizardDialogController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.util.StringKey;

/** The wizard that fills in a new project. */
public abstract class AddEditProjectDialogController extends WizardDialogController {
	private Project project;

	protected AddEditProjectDialogController(Class<? extends WizardPanelController> firstControllerClass, StringKey titleKey) {
		super(firstControllerClass, titleKey);
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}
}
