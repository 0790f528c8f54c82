package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.controllers.PanelController;

import java.awt.Window;

/** A controller of an open project's board: it checks the project again and starts what its first notice offers. */
abstract class ProjectController extends PanelController {
	abstract void initProject();

	abstract void runTask();

	/**
	 * This gives subclasses and helpers the controller's owner window.
	 */
	static Window getOwnerWindow(Controller controller) {
		return controller.getOwnerWindow();
	}

	/** The board's view, if it can be shown anew (refresh) or as it was first (reset). */
	static View getView(ProjectController controller) {
		// The cast throws ClassCastException if the view component does not implement View.
		return (View) controller.getViewComponent();
	}

	/** The board's view, if it can be marked. */
	static Marker getMarker(ProjectController controller) {
		// The cast throws ClassCastException if the view component does not implement Marker.
		return (Marker) controller.getViewComponent();
	}

	interface View {
		void refresh();

		void reset();
	}

	interface Marker {
		void setMarked(boolean marked);
	}
}
