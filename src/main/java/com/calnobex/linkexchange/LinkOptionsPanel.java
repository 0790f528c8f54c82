package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

import javax.swing.JCheckBox;

/** The options of a link; what its box enables is open only while the box is ticked (EnableComponentsActionListener). */
abstract class LinkOptionsPanel extends PanelController {
	/**
	 * One box per panel. The static accessor lets listeners in this package enable or disable what
	 * the box controls.
	 */
	private final JCheckBox enableCheckBox = new JCheckBox();

	static JCheckBox getEnableCheckBox(LinkOptionsPanel panel) {
		return panel.enableCheckBox;
	}
}
