/*
 * A wizard step controller that shows a ProjectWizardPanelView and names
 * ProjectWizardNextController as the step that follows. It builds its header text keys from a
 * title decoded when the class loads.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.OperationWizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;

public class LinkWizardStepController extends OperationWizardPanelController<ProjectWizardPanelView>
{
  public LinkWizardStepController()
  {
    super(ProjectWizardPanelView.class);
  }

  /**
   * Returns the class of the following step, not an instance of it.
   */
  public Class<ProjectWizardNextController> getNextController()
  {
    return ProjectWizardNextController.class;
  }

  protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet()
  {
    // A new header key set is built on every call, tied to this controller and to a key made from
    // the decoded title.
    return new BundleWizardInfoHeaderViewStringKeySet(this, new LinkExchangeStringKeys(headerTitle));
  }

  /**
   * Changes the passed array in place. Each call site gives it the fresh array returned by
   * toCharArray.
   */
  private static String decode(char[] data)
  {
    int index = 0;
    // a one-character string is decoded before the length check
    if (data.length == 1)
    {
      data[index] ^= keyAt(index);
      index++;
    }
    for (; index < data.length; index++)
    {
      data[index] ^= keyAt(index);
    }

    return new String(data).intern();
  }

  private static int keyAt(int index)
  {
    switch (index % 5)
    {
      case 0:
        return 58;
      case 1:
        return 77;
      case 2:
        return 92;
      case 3:
        return 105;
      default:
        return 80;
    }
  }

  /**
   * Decoded once, at class initialization, using this class's own key sequence.
   */
  private static final String headerTitle = decode("".toCharArray());
}
