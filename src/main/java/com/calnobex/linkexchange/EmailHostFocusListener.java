/*
 * Fills in the mail host field when it gains focus while still empty, deriving the host from the
 * current site's domain through StringUtil.getMailHost and moving the caret to the start. A host
 * the user already typed is never overwritten, and nothing happens when the site has no domain.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class EmailHostFocusListener extends FocusAdapter {
   final MailSettingsController owner;

   EmailHostFocusListener(MailSettingsController owner) {
      this.owner = owner;
   }

   @Override
   public void focusGained(FocusEvent event) {
      if (StringUtil.isEmpty(MailSettingsController.getView(this.owner).getMailHostField().getText())) {
         UnicodeURL domain = MailSettingsController.getSite(this.owner).getDomain();
         if (domain != null) {
            String mailHost = StringUtil.getMailHost(domain);
            MailSettingsController.getView(this.owner).getMailHostField().setText(mailHost);
            MailSettingsController.getView(this.owner).getMailHostField().setCaretPosition(0);
         }
      }

   }
}
