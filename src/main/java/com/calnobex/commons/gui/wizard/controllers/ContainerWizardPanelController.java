/*
 * A wizard page that owns one sub-controller: the view is a BorderLayout panel, initController
 * builds the sub-controller of the class given at construction with a new LayoutWorker, and
 * refresh passes on to it.
 */
package com.calnobex.commons.gui.wizard.controllers;

import com.calnobex.commons.controllers.LayoutWorker;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

/** A wizard page whose content is the panel of one sub-controller. */
public abstract class ContainerWizardPanelController<C extends PanelController> extends WizardPanelController {
	private final Class<C> subControllerClass;
	/**
	 * Null until initController runs, so refresh and getSubController need that call first.
	 */
	private C subController;

	protected ContainerWizardPanelController(Class<C> subControllerClass) {
		this.subControllerClass = subControllerClass;
	}

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		return view;
	}

	@Override
	protected void initController() throws Exception {
		subController = createSubController(subControllerClass, new LayoutWorker());
	}

	/** Shown again: the sub-controller shows fresh data too. */
	@Override
	public void refresh() {
		super.refresh();
		subController.refresh();
	}

	public C getSubController() {
		return subController;
	}
}
