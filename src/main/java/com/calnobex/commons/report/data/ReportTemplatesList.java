package com.calnobex.commons.report.data;

import java.util.ArrayList;

/** The report templates to choose from. */
public class ReportTemplatesList extends ArrayList<ReportTemplate> {
}
