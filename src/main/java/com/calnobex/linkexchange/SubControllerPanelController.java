/*
 * Stores a sub-controller class given at construction and builds a SubPanelView as its view. It
 * then creates that sub-controller inside a SubPanelContainer for this controller, and refreshData
 * does nothing.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

/**
 * Base class for panel controllers that host one sub-controller.
 */
public abstract class SubControllerPanelController extends PanelController {
	private SubPanelView view;
	private Class<? extends SubPanelContentController> subControllerClass;

	protected SubControllerPanelController(Class<? extends SubPanelContentController> subControllerClass) {
		this.subControllerClass = subControllerClass;
	}

	protected LocalizedPanel createView() {
		this.view = new SubPanelView();
		return this.view;
	}

	protected void initController() throws Exception {
		createSubController(subControllerClass, new SubPanelContainer(this));
	}

	protected void refreshData() throws Exception {
	}

	/**
	 * Returns null until createView has set the view.
	 */
	static SubPanelView viewOf(SubControllerPanelController controller) {
		return controller.view;
	}
}
