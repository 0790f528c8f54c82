/*
 * Approves every outbox message for a SendMailController, so this provider never holds back
 * anything queued for sending.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.data.providers.OutboxMessagesInfoProvider;

class AlwaysSendOutboxProvider implements OutboxMessagesInfoProvider {
   final SendMailController owner;
   
   AlwaysSendOutboxProvider(SendMailController owner) {
      this.owner = owner;
   }

   @Override
   public boolean mustBeSend(MailMessage message) {
       return true;
   }
}
