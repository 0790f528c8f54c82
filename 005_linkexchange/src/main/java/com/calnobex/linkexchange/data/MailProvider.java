package com.calnobex.linkexchange.data;

public interface MailProvider {
   Mail getMail();
}
