package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

/**
 * Base class for panel controllers that host one sub-controller.
 */
public abstract class SubControllerPanelController extends PanelController {
	private SubControllerPanelView view;
	private Class<? extends SubPanelController> subControllerClass;

	protected SubControllerPanelController(Class<? extends SubPanelController> subControllerClass) {
		this.subControllerClass = subControllerClass;
	}

	protected LocalizedPanel createView() {
		this.view = new SubControllerPanelView();
		return this.view;
	}

	protected void initController() throws Exception {
		createSubController(subControllerClass, new SubPanelLayoutWorker(this));
	}

	protected void refreshData() throws Exception {
	}

	static SubControllerPanelView viewOf(SubControllerPanelController controller) {
		return controller.view;
	}
}
