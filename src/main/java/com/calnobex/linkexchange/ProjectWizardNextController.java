package com.calnobex.linkexchange;

/** The page after an operation page: the partners the wizard's import added. */
public class ProjectWizardNextController extends ImportSummaryController {
}
