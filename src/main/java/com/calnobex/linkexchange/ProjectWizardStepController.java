/*
 * A wizard step controller that shows a ProjectWizardPanelView and names
 * ProjectWizardNextController as the step that follows. Its header text comes from a bundle key
 * that is computed once, in the static initializer.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.OperationWizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;

public class ProjectWizardStepController extends OperationWizardPanelController<ProjectWizardPanelView> {

    private static final String headerKey;

    // decodes the XOR-masked key
    static {
        // Each character is XORed with one of five masks in turn, picked by index modulo 5, and
        // the resulting string is interned before it is stored.
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 121;
                    break;
                case 1:
                    mask = 23;
                    break;
                case 2:
                    mask = 65;
                    break;
                case 3:
                    mask = 4;
                    break;
                default:
                    mask = 107;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        headerKey = new String(chars).intern();
    }

    public ProjectWizardStepController() {
        super(ProjectWizardPanelView.class, true);
    }

    @Override
    public Class<ProjectWizardNextController> getNextController() {
        return ProjectWizardNextController.class;
    }

    @Override
    protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
        // A new key set is built on each call. It pairs this controller with the header key
        // wrapped in LinkExchangeStringKeys.
        return new BundleWizardInfoHeaderViewStringKeySet(ProjectWizardStepController.this, new LinkExchangeStringKeys(ProjectWizardStepController.headerKey));
    }

}
