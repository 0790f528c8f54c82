package com.calnobex.linkexchange;

import com.calnobex.commons.views.LayinView;

import java.awt.BorderLayout;

import javax.swing.JTextField;

/** The "placed on" field: the page of the project's site where the partner's link is placed. */
public class PlacedOnView extends LayinView {
	private final JTextField placedOnField = new JTextField();

	public PlacedOnView() {
		setLayout(new BorderLayout());
		// Added to the centre of the BorderLayout, so the field fills the view.
		add(placedOnField);
	}

	public JTextField getPlacedOnField() {
		return placedOnField;
	}
}
