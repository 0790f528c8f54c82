package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

/** The view of a SubPanelController: it holds the view of its content. */
public class SubPanelView extends LocalizedPanel {
	public SubPanelView() {
		// With BorderLayout, a child added without a constraint fills the center.
		super(new BorderLayout());
	}
}
