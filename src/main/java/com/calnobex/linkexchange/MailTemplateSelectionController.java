/*
 * Provides a layin with a mail template combo box and an edit button, and reports the selected
 * template as this MailTemplateInfoProvider's answer. The button's MailTemplateEditActionListener
 * calls openTemplateDialog, which shows the template dialog. On OK, the combo box is reloaded from
 * the project's template list and the template chosen in the dialog is selected. createLayinView
 * must run before reloadTemplates or getMailTemplate, since both use the view it creates.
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

public abstract class MailTemplateSelectionController extends LayinController implements MailTemplateInfoProvider {
   protected MailTemplateSelectionView view;

   private void showTemplateDialog() {
      MailTemplateSelectionDialogController mailTemplateDialog = this.createDialog(MailTemplateSelectionDialogController.class);
      int result = mailTemplateDialog.show();
      if (result == JOptionPane.OK_OPTION) {
         MailTemplate newTemplate = mailTemplateDialog.getSelectedTemplate();
         // Reloading has to come first. The dialog may have added or changed templates, and a
         // selection made on the old model could not point to a new one.
         this.reloadTemplates();
         if (newTemplate != null) {
            this.view.getTemplateComboBox().setSelectedItem(newTemplate);
         }
      }

   }

   protected void reloadTemplates() {
      MailTemplatesList mailTemplatesList = this.getProvider(ProjectProvider.class).getProject().getMailData().getMailTemplatesList();
      // The list is copied into its own Vector for the new model. A fresh DefaultComboBoxModel
      // selects its first template when the list is not empty.
      Vector<MailTemplate> list = new Vector(mailTemplatesList.size());
      list.addAll(mailTemplatesList.getList());
      this.view.getTemplateComboBox().setModel(new DefaultComboBoxModel(list));
   }

   protected LayinView createLayinView() {
      this.view = new MailTemplateSelectionView();
      this.view.getTemplatesButton().addActionListener(new MailTemplateEditActionListener(this));
      return this.view;
   }

   public MailTemplate getMailTemplate() {
      // Returns null when the template list is empty.
      return (MailTemplate)this.view.getTemplateComboBox().getSelectedItem();
   }

   static void openTemplateDialog(MailTemplateSelectionController controller) {
      controller.showTemplateDialog();
   }
}
