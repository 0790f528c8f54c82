/*
 * An OK/Cancel dialog controller, built with a null argument to its parent, whose content pane is
 * set from the stored panel controller class when the controller initializes.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.commons.controllers.PanelController;

/** A dialog holding a panel of the given class. */
public class ControllerHolder extends OkCancelDialogController {
	private final Class<? extends PanelController> contentClass;

	public ControllerHolder(Class<? extends PanelController> contentClass) {
		super(null);
		this.contentClass = contentClass;
	}

	@Override
	protected void initController() {
		setContentPane(contentClass);
	}
}
