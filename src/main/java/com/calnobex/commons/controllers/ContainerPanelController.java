package com.calnobex.commons.controllers;

import java.awt.Container;

/** A panel controller whose view holds the view of a sub-controller made from the given class. */
public abstract class ContainerPanelController extends PanelController {
	private final Class<? extends PresentationController> subControllerClass;
	protected PresentationController subController;

	protected ContainerPanelController(Class<? extends PresentationController> subControllerClass) {
		this.subControllerClass = subControllerClass;
	}

	@Override
	protected void initController() throws Exception {
		// Runs after the view is made; the cast needs that view to be a Container.
		subController = createSubController(subControllerClass);
		((Container) getViewComponent()).add(subController.getViewComponent());
	}

	/** Its data changed: shows it anew. */
	public void invalidateData() {
		refresh();
	}
}
