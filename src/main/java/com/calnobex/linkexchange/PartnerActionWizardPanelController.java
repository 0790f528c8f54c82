/*
 * The last step of a partner-action wizard, since getNextController returns null. It applies the
 * user's chosen actions to the partners whose scan is missing or not OK. refreshData must run
 * before collectData, because it loads the project that the project action needs. Two
 * sub-controllers, one for the status and one for the mail template, are created in initController
 * and read during collectData. Their data providers hold this controller.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ScanResult;
import com.calnobex.linkexchange.data.Status;

import java.util.ArrayList;
import java.util.List;

public class PartnerActionWizardPanelController extends WizardPanelController {
    private PartnerActionWizardPanelView view;
    private PartnerStatusController statusController;
    private PartnerMailTemplateController mailTemplateController;

    private LinkAssistantProject project;
    private static final String HEADER_KEY = decode("");

    // String constants are stored XOR-masked and decoded at class initialization
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 64;
                    break;
                case 1:
                    mask = 101;
                    break;
                case 2:
                    mask = 14;
                    break;
                case 3:
                    mask = 27;
                    break;
                default:
                    mask = 124;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Null means no step follows, so this panel ends the wizard.
     */
    public Class<? extends WizardPanelController> getNextController() {
        return null;
    }

    @Override
    protected LocalizedPanel createView() {
        view = new PartnerActionWizardPanelView();
        // The listener receives this controller and reaches the view through accessView.
        view.getProjectActionCheckBox().addActionListener(new ProjectActionCheckBoxListener(this));
        return view;
    }

    @Override
    protected void initController() throws Exception {
        statusController = createSubController(PartnerStatusController.class, new StatusControllerDataProvider(this));
        mailTemplateController = createSubController(PartnerMailTemplateController.class, new MailTemplateControllerDataProvider(this));
    }

    @Override
    protected void collectData() {
        int controlFlag = LinkProjectController.controlFlag;
        // The filtered list is computed once, so the flag and status updates, the mail and the
        // project action all use the same partners.
        List<Partner> partners = getUnscannedPartners();

        // The chosen status is read once and shared by every partner that gets it.
        Status status = statusController.getStatus();
        for (Partner partner : partners) {
            if (view.getUnflagCheckBox().isSelected()) {
                partner.setFlagged(false);
            }            
            if (view.getChangeStatusCheckBox().isSelected()) {
                partner.setStatus(status);
            }
            if (controlFlag != 0) {
                break;
            }
        }

        // Mail is sent only if at least one partner qualifies and the checkbox is both selected
        // and enabled. One dialog sends the single template to the whole list.
        if (!partners.isEmpty() && view.getSendMailCheckBox().isSelected() && view.getSendMailCheckBox().isEnabled()) {
            MailTemplate template = mailTemplateController.getMailTemplate();
            SendMailDialogController dialog = createDialog(SendMailDialogController.class);
            dialog.send(partners, template);
        }

        // The project action runs only after the mail dialog's send call has returned, and is
        // passed true for each partner.
        for (Partner partner : partners) {
            if (view.getProjectActionCheckBox().isSelected()) {
                project.applyPartnerAction(partner, true);
            }
            if (controlFlag != 0) {
                break;
            }
        }

    }

    @Override
    protected void refreshData() {
        // Reloaded on each refresh; collectData uses this field, so it stays null if no refresh
        // has run.
        project = getProvider(ProjectProvider.class).getProject();
    }

    /**
     * Keeps the partners whose scan result is null or not OK, in their original order. For
     * example, with results null, OK and failed, it returns the first and third. The list's
     * capacity is sized to the input.
     */
    private List<Partner> getUnscannedPartners() {
        int controlFlag = LinkProjectController.controlFlag;
        // The wizard's dialog controller must be a PartnerActionWizardDialogController, or the
        // cast throws.
        List<Partner> partners = ((PartnerActionWizardDialogController) getWizardDialogController()).getPartners();
        List<Partner> res = new ArrayList<Partner>(partners.size());
        for (Partner partner : partners) {
            ScanResult scanResult = partner.getScanResult();
            if (scanResult == null || !scanResult.isOkStatus()) {
                res.add(partner);
            }
            if (controlFlag != 0) {
                break;
            }
        }
        return res;
    }

    protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
        return new BundleWizardInfoHeaderViewStringKeySet(this, new LinkExchangeStringKeys(HEADER_KEY));
    }

    /**
     * Lets package listener classes reach the private view.
     */
    static PartnerActionWizardPanelView accessView(PartnerActionWizardPanelController controller) {
        return controller.view;
    }
}
