package com.calnobex.linkexchange.data;

/** The settings of the report template generators. */
public class LAReportTemplateGeneratorSettings {
}
