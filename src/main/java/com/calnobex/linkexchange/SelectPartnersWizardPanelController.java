/*
 * A wizard step that embeds a PartnerSelectionController so the user can pick partners. It stores
 * the selection in the shared ImportSettings, then moves on to ProjectWizardStepController.
 * refreshData fetches the settings from the ImportProvider, and collectData writes into them, so a
 * refresh must come first.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.wizard.controllers.ContainerWizardPanelController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.ImportSettings;

public class SelectPartnersWizardPanelController extends ContainerWizardPanelController<PartnerSelectionController> {

    private ImportSettings settings;
    /**
     * Decoded by this class's own XOR routine and used as the key for the wizard header.
     */
    private static final String HEADER_KEY = decode("");

    // String constants are stored XOR-masked and decoded at class initialization
    private static String decode(String encoded) {
        // Uses the same position-mod-5 XOR scheme as the other panels, with its own five values.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 42;
                    break;
                case 1:
                    mask = 25;
                    break;
                case 2:
                    mask = 71;
                    break;
                case 3:
                    mask = 47;
                    break;
                default:
                    mask = 108;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public SelectPartnersWizardPanelController() {
        // The container creates and hosts a sub-controller of the class passed here.
        super(PartnerSelectionController.class);
    }

    @Override
    protected void initController() throws Exception {
        // The base call runs first so that getSubController returns the created selection
        // controller before the double-click action is attached to it.
        super.initController();
        getSubController().setDoubleClickAction(new PartnerDoubleClickAction(this));
    }

    public Class<? extends WizardPanelController> getNextController() {
        return ProjectWizardStepController.class;
    }

    protected void refreshData() throws Exception {
        // Fetched again on every refresh, so the step always writes into the provider's current
        // settings object.
        settings = getProvider(ImportProvider.class).getSettings();
    }

    protected void collectData() {
        // Replaces the settings' partner list with whatever is selected when the step is left,
        // including an empty selection.
        settings.setPartners(getSubController().getSelectedPartners());
    }

    protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
        return new BundleWizardInfoHeaderViewStringKeySet(this, new LinkExchangeStringKeys(HEADER_KEY));
    }

}
