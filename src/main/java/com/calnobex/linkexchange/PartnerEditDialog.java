/*
 * An OK/Cancel dialog that hosts a partner list panel. Callers pass a partner collection and a
 * list mode to showPartners, which retitles the dialog and fills the panel. They then read the
 * chosen partner back with getSelectedPartner. URL requests open through the platform's URL
 * opener.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.commons.gui.locale.LocalizedDialog;
import com.calnobex.commons.io.email.util.MailStringKey;
import com.calnobex.commons.util.BrowserURLHandler;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.os.Platform;
import com.calnobex.linkexchange.data.Partner;

import java.util.Collection;

public class PartnerEditDialog extends OkCancelDialogController
  implements BrowserURLHandler
{
  private PartnerListPanel editorPanel;

  public PartnerEditDialog()
  {
    // The title key is built from a string decoded at class load.
    super(null, new MailStringKey(title), true);
  }

  protected void initController()
    throws Exception
  {
	  // editorPanel is set only here, so showPartners and getSelectedPartner must not be called
	  // before the controller is initialized.
	  editorPanel = setContentPane(PartnerListPanel.class);
	  // The listener gets this dialog, so panel events can reach it.
	  editorPanel.setListener(new PartnerListListener(this));
  }

  protected void viewCreated(LocalizedDialog dialog)
  {
    dialog.setGoldenHeight(300);
  }

  protected void refreshData()
    throws Exception
  {
  }

  
  
  public void showPartners(Collection<Partner> partners, PartnerListMode mode)
  {
	  // The title changes with the mode before the panel is filled, so one dialog serves every
	  // list mode.
	  setStringKey(mode.titleKey);
	  editorPanel.setPartners(partners, mode);
  }

  public Partner getSelectedPartner() {
	  return editorPanel.getSelectedPartner();
  }

  /**
   * internalUI is ignored, and every URL is converted to a string and handed to Platform.openURL.
   */
  public void showURL(boolean internalUI, UnicodeURL url)
  {
    Platform.openURL(StringUtil.toString(url));
  }

  /**
   * The same in-place XOR decoding as the other helpers, using this class's five-value key.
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
        return 23;
      case 1:
        return 7;
      case 2:
        return 99;
      case 3:
        return 100;
      default:
        return 61;
    }
  }

  /**
   * Decoded once when the class initializes.
   */
  private static final String title = decode("".toCharArray());
}
