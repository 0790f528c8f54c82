package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.AddEditProjectDialogController;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

/** The new project wizard: the site's address, then the last page. */
public class AddEditLinkAssistantProjectDialogController extends AddEditProjectDialogController implements ProjectProvider {
	public AddEditLinkAssistantProjectDialogController() {
		// The wizard opens on the domain page.
		super(DomainWizardPanelController.class, null);
	}

	/** The new project, or else the open project whose panel the wizard was started from. */
	@Override
	public LinkAssistantProject getProject() {
		// The cast holds only if whichever project is found is a LinkAssistantProject.
		return (LinkAssistantProject) (super.getProject() != null ? super.getProject() : getParentController().getProvider(ProjectProvider.class).getProject());
	}
}
