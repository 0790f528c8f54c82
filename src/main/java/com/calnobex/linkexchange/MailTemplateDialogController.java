/*
 * Lets the user pick a mail template from a combo box filled from the current project's mail
 * template list. createLayinView builds the view and wires its templates button to a listener.
 * showSelectTemplateDialog opens a selection dialog and, on OK, reloads the list and selects the
 * chosen template. getMailTemplate returns the combo box selection to MailTemplateInfoProvider
 * callers.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.commons.io.email.data.MailTemplatesList;
import com.calnobex.commons.io.email.data.providers.MailTemplateInfoProvider;
import com.calnobex.commons.views.LayinView;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;

public abstract class MailTemplateDialogController extends LayinController implements MailTemplateInfoProvider {
	
	/**
	 * Set by createLayinView; loadTemplates, selectTemplate and getMailTemplate dereference it, so
	 * they must run after it.
	 */
	protected MailTemplateSelectionView view;

	private void selectTemplate() {
		MailTemplateSelectionDialogController selectTemplateDialog = createDialog(MailTemplateSelectionDialogController.class);
		if(selectTemplateDialog.show() == JOptionPane.OK_OPTION) {
			MailTemplate template = selectTemplateDialog.getSelectedTemplate();
			// The reload happens before the selection, so the chosen template is looked up in the
			// newly built model.
			loadTemplates();
			if (template != null) {
				view.getTemplateComboBox().setSelectedItem(template);
			}
		}
	}

	protected void loadTemplates() {
		MailTemplatesList templatesList = getProvider(ProjectProvider.class).getProject().getMailData().getMailTemplatesList();
		// The list is copied into a Vector because that is what DefaultComboBoxModel accepts here;
		// the combo then holds this copy, not the project's list.
		Vector<MailTemplate> templateVector = new Vector<MailTemplate>(templatesList.size());
		templateVector.addAll(templatesList.getList());
		view.getTemplateComboBox().setModel(new DefaultComboBoxModel(templateVector));
	}
	
	protected LayinView createLayinView() {
		view = new MailTemplateSelectionView();
		view.getTemplatesButton().addActionListener(new MailTemplateEditActionListener(this));
		
		return view;
	}

	public MailTemplate getMailTemplate() {
		// Null when the combo box has no selection.
		return (MailTemplate) view.getTemplateComboBox().getSelectedItem();
	}

	static void showSelectTemplateDialog(MailTemplateDialogController controller) {
		controller.selectTemplate();
	}
}
