package com.calnobex.linkexchange.data;

public interface MailMessageProvider {
   MailMessage getMailMessage();
}
