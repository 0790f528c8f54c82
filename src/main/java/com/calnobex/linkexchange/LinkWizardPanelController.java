/*
 * Wizard page controller for a ProjectWizardPanelView that always moves on to
 * ProjectWizardNextController and builds its header text from a resource key fixed once in the
 * static initializer.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.OperationWizardPanelController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;

public class LinkWizardPanelController
  extends OperationWizardPanelController<ProjectWizardPanelView>
{
  public LinkWizardPanelController()
  {
    super(ProjectWizardPanelView.class);
  }

  public Class<? extends WizardPanelController> getNextController()
  {
    return ProjectWizardNextController.class;
  }

  protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet()
  {
    // A new key set is built on each call, wrapping headerTitleKey in LinkExchangeStringKeys
    // together with this controller.
    return new BundleWizardInfoHeaderViewStringKeySet(this, new LinkExchangeStringKeys(this.headerTitleKey));
  }

  private static final String headerTitleKey;

  static
  {
    char[] chars = "".toCharArray();
    int index = 0;
    // XOR-decodes the text with a five-value rotating key
    while (index < chars.length)
    {
      int key;
      switch (index % 5)
      {
        case 0:
          key = 6;
          break;
        case 1:
          key = 3;
          break;
        case 2:
          key = 116;
          break;
        case 3:
          key = 3;
          break;
        default:
          key = 118;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
      index++;
    }

    headerTitleKey = (new String(chars)).intern();
  }
}
