/*
 * Panel controller for a partner's link details that creates a LinkInfoPanelView and adds two
 * sub-controllers under it. On each refresh it binds the view's domain, name and description
 * fields to the current partner's LinkInfo. On a validation error it shows a localized message
 * dialog and moves focus to the domain field.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.bind.Bindings;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.locale.keysets.BundleErrorMessageOptionPaneKeySet;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.PartnerProvider;

public class PartnerLinkInfoPanelController extends PanelController implements ValidationErrorHandler
{
  private LinkInfoPanelView view;

  protected LocalizedPanel createView()
  {
    // The view is kept so that refreshData, showError and viewOf can reach its fields after
    // createView has run.
    this.view = new LinkInfoPanelView();
    return this.view;
  }

  protected void initController() throws Exception {
    createSubController(LinkInfoPanelController.class, new SubPanelContainer(this));

    // Each sub-controller gets its own SubPanelContainer wrapping this controller.
    createSubController(LinkOptionsPanel.class, new SubPanelContainer(this));
  }

  protected void refreshData() throws Exception
  {
    // The partner is fetched again on each refresh, so the bindings follow whichever partner the
    // provider holds at that moment.
    LinkInfo linkInfo = getProvider(PartnerProvider.class).getPartner().getLinkInfo();

    Bindings.bind(this.view.getDomainField(), linkInfo, LinkInfo.PROPERTY_KEY_DOMAIN);
    Bindings.bind(this.view.getNameField(), linkInfo, LinkInfo.PROPERTY_KEY_NAME);
    Bindings.bind(this.view.getDescriptionField(), linkInfo, LinkInfo.PROPERTY_KEY_DESCRIPTION);
  }

  public void showError()
  {
    showErrorMessageDialog(new BundleErrorMessageOptionPaneKeySet(new LinkExchangeStringKeys(this.errorTitleKey)));

    requestFocus(this.view.getDomainField());
  }

  static LinkInfoPanelView viewOf(PartnerLinkInfoPanelController controller)
  {
    return controller.view;
  }

  private static final String errorTitleKey;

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
          key = 41;
          break;
        case 1:
          key = 35;
          break;
        case 2:
          key = 14;
          break;
        case 3:
          key = 38;
          break;
        default:
          key = 108;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
      index++;
    }

    errorTitleKey = (new String(chars)).intern();
  }
}
