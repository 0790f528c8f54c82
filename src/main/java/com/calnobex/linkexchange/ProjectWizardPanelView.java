package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

/** The page that runs a prepared import or search. */
public class ProjectWizardPanelView extends LocalizedPanel {
}
