/*
 * Defines the closing wizard step. It shows a blank panel, does nothing on init or refresh, and
 * reports no following step. Its info header comes from a resource key that the static initializer
 * decodes once, when the class loads.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;

public class FinishWizardPanelController extends WizardPanelController {
    private static final String headerKey;

    protected void initController() throws Exception {
    }

    @Override
    protected LocalizedPanel createView() {
        return new LocalizedPanel();
    }

    protected void refreshData() throws Exception {
    }

    @Override
    public Class<? extends WizardPanelController> getNextController() {
        // Returning null means no step is offered after this one.
        return null;
    }

    @Override
    protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
        // headerKey is already set here, because the static initializer runs before any instance
        // exists.
        return new BundleWizardInfoHeaderViewStringKeySet(this, new LinkExchangeStringKeys(headerKey));
    }

    // Decodes the header key, which is stored XOR-encoded.
    static {
        final char[] chars = "".toCharArray();
        final int[] key = { 101, 117, 106, 92, 72 };
        for (int i = 0; i < chars.length; i++) {
            // Each char is XORed with the key entry at its position modulo 5, so the five-value
            // key repeats along the string. For example, index 7 uses key[2], which is 106.
            chars[i] = (char)(chars[i] ^ key[i % 5]);
        }
        headerKey = new String(chars).intern();
    }
}
