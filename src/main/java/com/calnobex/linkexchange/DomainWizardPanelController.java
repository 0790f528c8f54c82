/*
 * Shows a wizard step where the user enters the project's domain URL, then always leads on to the
 * finish step. createView builds the input panel and puts a validator on its URL field that needs
 * a non-empty, well-formed URL. refreshData loads the project from the ProjectProvider and fills
 * the field with a stored domain. collectData writes the entered URL back to the project.
 * createView must run before refreshData, and refreshData before collectData, because the later
 * calls use the panel and project that the earlier ones store.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.validation.CompositValidation;
import com.calnobex.commons.validation.NotEmptyValidation;
import com.calnobex.commons.validation.URLValidation;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.net.MalformedURLException;

public class DomainWizardPanelController extends WizardPanelController {
   /**
    * Created in createView and null before that, so refreshData and collectData need the view to
    * exist first.
    */
   private LinkUrlInputPanel domainPanel;
   /**
    * Set by refreshData and read by collectData; it stays null until refreshData has run once.
    */
   private LinkAssistantProject project;
   /**
    * Holds two string keys: index 0 feeds the wizard header and index 1 is the message for both
    * validation rules.
    */
   private static final String[] messages;

   public Class<? extends WizardPanelController> getNextController() {
      return FinishWizardPanelController.class;
   }

   protected LocalizedPanel createView() {
      this.domainPanel = new LinkUrlInputPanel();
      // Both rules report through the same key, messages[1], so an empty field and a malformed URL
      // show the same message.
      this.validators.addValidator(this.domainPanel.getUrlField(), new CompositValidation(new NotEmptyValidation(new LinkExchangeStringKeys(messages[1])), new URLValidation(new LinkExchangeStringKeys(messages[1]))));
      return this.domainPanel;
   }

   protected void initController() throws Exception {
   }

   protected void refreshData() throws Exception {
      this.project = this.getProvider(ProjectProvider.class).getProject();
      // The emptiness check comes first, so getMainPage is only reached when the project has
      // pages; the main page's domain wins, and the project-level domain is the fallback.
      if (!this.project.getPages().isEmpty() && this.project.getMainPage().getDomain() != null) {
         this.domainPanel.getUrlField().setText(StringUtil.toString(this.project.getMainPage().getDomain()));
      } else {
         this.domainPanel.getUrlField().setText(StringUtil.toString(this.project.getDomain()));
      }

      // Focus goes to the URL field each time the step is shown, so the user can type straight
      // away.
      this.requestFocus(this.domainPanel.getUrlField());
   }

   protected void collectData() {
      try {
         // The main page keeps the URL as entered, while the project domain receives
         // StringUtil.getHomePage's result for that same URL.
         UnicodeURL notEmptyURL = StringUtil.getNotEmptyURL(this.domainPanel.getUrlField().getText());
         UnicodeURL homePage = StringUtil.getHomePage(notEmptyURL);
         this.project.setDomain(homePage);
         this.project.getMainPage().setDomain(notEmptyURL);
      } catch (MalformedURLException e) {
         // If parsing throws here, neither setter has run, so the project keeps its earlier
         // domains and the error goes to handleException.
         this.handleException(e);
      }

   }

   protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
      // Header text keys come from messages[0], kept apart from the validation key.
      return new BundleWizardInfoHeaderViewStringKeySet(this, new LinkExchangeStringKeys(messages[0]));
   }

   static {
      // Decodes the obfuscated literals with a five-step XOR key.
      String[] decoded = new String[2];
      char[] chars = "".toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 40;
               break;
            case 1:
               key = 96;
               break;
            case 2:
               key = 116;
               break;
            case 3:
               key = 92;
               break;
            default:
               key = 113;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      decoded[0] = new String(chars).intern();
      char[] chars1 = "".toCharArray();
      for (int i = 0; i < chars1.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 40;
               break;
            case 1:
               key = 96;
               break;
            case 2:
               key = 116;
               break;
            case 3:
               key = 92;
               break;
            default:
               key = 113;
               break;
         }
         chars1[i] = (char) (chars1[i] ^ key);
      }
      decoded[1] = new String(chars1).intern();
      messages = decoded;
   }
}
