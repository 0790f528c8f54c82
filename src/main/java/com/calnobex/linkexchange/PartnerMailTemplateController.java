package com.calnobex.linkexchange;

/** The project's mail template to send to partners; mailing is offered only where the project has templates. */
public class PartnerMailTemplateController extends MailTemplateSelectionController {
	@Override
	protected void refreshData() {
		reloadTemplates();
		// Reloading first keeps the count current, and mailing is enabled only with at least one
		// template. The parent must be a PartnerActionWizardPanelController.
		PartnerActionWizardPanelController.accessView((PartnerActionWizardPanelController) getParentController()).getSendMailCheckBox()
				.setEnabled(view.getTemplateComboBox().getItemCount() > 0);
	}
}
