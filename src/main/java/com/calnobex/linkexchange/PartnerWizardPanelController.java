/*
 * A wizard step that hosts a DefaultPartnerPanelController for editing a partner, and then
 * continues to AfterPartnerWizardPanelController. The sub-controller gets its data through a
 * PartnerWizardDataProvider wrapping this step. Each refresh moves the keyboard focus to the
 * component the view names.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;

public class PartnerWizardPanelController extends WizardPanelController {

    /**
     * Protected, so subclasses can reach the view and the embedded partner controller.
     */
    protected PartnerWizardPanelView panelView;
    protected PartnerPanelController subController;
    private static final String HEADER_KEY = decode("");

    // String constants are stored XOR-masked and decoded at class initialization
    private static String decode(String encoded) {
        // Uses the same position-mod-5 XOR scheme as the other panels but with its own five
        // values.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 8;
                    break;
                case 1:
                    mask = 46;
                    break;
                case 2:
                    mask = 48;
                    break;
                case 3:
                    mask = 79;
                    break;
                default:
                    mask = 57;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    @Override
    protected LocalizedPanel createView() {
        panelView = new PartnerWizardPanelView();
        return panelView;
    }

    protected void initController() throws Exception {
        // The sub-controller is created against the concrete DefaultPartnerPanelController class,
        // and it fetches partner data through the provider rather than through fields set here.
        this.subController = createSubController(DefaultPartnerPanelController.class, new PartnerWizardDataProvider(this));
    }

    protected void refreshData() throws Exception {
        // The focus is requested on every refresh, so returning to this step puts the cursor back
        // in the view's chosen field.
        requestFocus(panelView.getFocusComponent());
    }

    public Class<? extends WizardPanelController> getNextController() {
        return AfterPartnerWizardPanelController.class;
    }
    
    protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet(){
        return new BundleWizardInfoHeaderViewStringKeySet(this, new LinkExchangeStringKeys(HEADER_KEY));
    }
}
