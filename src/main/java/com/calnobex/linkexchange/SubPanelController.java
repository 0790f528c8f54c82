/*
 * A panel controller that creates a SubPanelView as its view. During initialization it creates a
 * sub-controller of the class given to its constructor, inside a SubPanelContainer built on this
 * controller.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

public abstract class SubPanelController extends PanelController
{
	private SubPanelView view;
	private Class<? extends SubPanelContentController> subControllerClass;

	protected SubPanelController(Class<? extends SubPanelContentController> subControllerClass)
	{
		this.subControllerClass = subControllerClass;
	}

	protected LocalizedPanel createView()
	{
		this.view = new SubPanelView();

		return this.view;
	}

	protected void initController()
			throws Exception
	{
		// The sub-controller class comes from the constructor, so each subclass fixes which
		// content this panel hosts.
		this.createSubController(this.subControllerClass, new SubPanelContainer(this));
	}

	protected void refreshData()
			throws Exception
	{
	}

	/**
	 * Returns null until createView has run.
	 */
	static SubPanelView getPanelView(SubPanelController controller)
	{
		return controller.view;
	}
}
