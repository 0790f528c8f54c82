package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

/** A panel of actions on a project's partners; its button runs the action, another one lets the user select partners. */
abstract class ProjectPanelActions extends PanelController {
	abstract void runAction();

	/**
	 * This lets other classes trigger the package-private action.
	 */
	static void runAction(ProjectPanelActions actions) {
		actions.runAction();
	}

	static Panel getPanel(ProjectPanelActions actions) {
		// The cast throws ClassCastException unless the view implements Panel.
		return (Panel) actions.getViewComponent();
	}

	interface Panel {
		SelectionPanel getSelectionPanel();
	}

	interface SelectionPanel {
		void setSelectionEnabled(boolean enabled);
	}
}
