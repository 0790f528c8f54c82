package com.calnobex.linkexchange;

public class ProjectWizardNextController extends PrimaryModeWizardController {
}
