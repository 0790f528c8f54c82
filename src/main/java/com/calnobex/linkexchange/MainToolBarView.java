/*
 * Adds four partner buttons, labelled from menu texts, in declaration order; callers attach their
 * actions through the getters.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.views.ApplicationToolBarView;

import javax.swing.JButton;

/** The main tool bar; its buttons come with the jobs they start. */
public class MainToolBarView extends ApplicationToolBarView {
	/**
	 * Field initialisers run in this order, which is also the left-to-right order of the buttons.
	 */
	private final JButton addPartnerButton = addButton("add");
	private final JButton editPartnerButton = addButton("edit");
	private final JButton deletePartnersButton = addButton("delete");
	private final JButton partnerActionsButton = addButton("actions");

	private JButton addButton(String job) {
		JButton button = new JButton(LinkExchangeTexts.get("menu.partners." + job));
		// Not focusable, so clicking a button leaves keyboard focus where it was.
		button.setFocusable(false);
		add(button);
		return button;
	}

	public JButton getAddPartnerButton() {
		return addPartnerButton;
	}

	public JButton getEditPartnerButton() {
		return editPartnerButton;
	}

	public JButton getDeletePartnersButton() {
		return deletePartnersButton;
	}

	public JButton getPartnerActionsButton() {
		return partnerActionsButton;
	}
}
