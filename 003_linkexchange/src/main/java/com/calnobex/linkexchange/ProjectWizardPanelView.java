package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

/** The view of a wizard page that runs an operation: its log. */
public class ProjectWizardPanelView extends LocalizedPanel {
}
