/*
 * Gives access to the PartnerSearchSettings currently in use.
 */
package com.calnobex.linkexchange.data;

public interface SettingsProvider {
    PartnerSearchSettings getSettings();
}
