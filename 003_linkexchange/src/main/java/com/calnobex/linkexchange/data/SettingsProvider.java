package com.calnobex.linkexchange.data;

public interface SettingsProvider {
    ExchangeSettings getSettings();
}
