/*
 * Gives access to the TemplateSettings currently in use.
 */
package com.calnobex.linkexchange.data;

public interface TemplateSettingsProvider {
    TemplateSettings getTemplateSettings();
}
