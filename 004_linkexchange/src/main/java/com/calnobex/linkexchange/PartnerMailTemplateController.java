package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.BorderLayout;

import javax.swing.JComboBox;

/** The project's mail template to send to partners; mailing is offered only where the project has templates. */
public class PartnerMailTemplateController extends PanelController {
	private final JComboBox<MailTemplate> templateComboBox = new JComboBox<>();

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		view.add(templateComboBox);
		return view;
	}

	@Override
	protected void refreshData() {
		templateComboBox.removeAllItems();
		for (MailTemplate template : getProvider(ProjectProvider.class).getProject().getMailData().getMailTemplatesList()) {
			templateComboBox.addItem(template);
		}
		PartnerActionWizardPanelController.accessView((PartnerActionWizardPanelController) getParentController()).getSendMailCheckBox()
				.setEnabled(templateComboBox.getItemCount() > 0);
	}

	public MailTemplate getMailTemplate() {
		return (MailTemplate) templateComboBox.getSelectedItem();
	}
}
