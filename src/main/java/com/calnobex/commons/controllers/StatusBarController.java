package com.calnobex.commons.controllers;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** The status bar at the bottom of the main window; its elements are controllers of their own. */
public abstract class StatusBarController extends PresentationController {
	private JPanel view;

	@Override
	protected Component createPresentationView() {
		view = new JPanel(new GridBagLayout());
		view.setBorder(BorderFactory.createEtchedBorder());
		return view;
	}

	/**
	 * Only after the view is made, e.g. from initController(); view is null before.
	 */
	protected void addComponent(Class<? extends PresentationController> elementClass, StatusBarConstraints constraints) {
		PresentationController element = createSubController(elementClass);
		// A filling element gets weight 1 and stretches horizontally, while others keep their
		// preferred width. RELATIVE puts each element right of the last, all in row 0.
		double weight = constraints.fill ? 1 : 0;
		view.add(element.getViewComponent(), new GridBagConstraints(GridBagConstraints.RELATIVE, 0, 1, 1, weight, 0,
				GridBagConstraints.WEST, constraints.fill ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE,
				new Insets(2, 4, 2, 4), 0, 0));
	}

	/** How an element sits in the status bar: whether it takes the free width. */
	public static class StatusBarConstraints {
		final boolean fill;

		public StatusBarConstraints(boolean fill) {
			this.fill = fill;
		}
	}
}
