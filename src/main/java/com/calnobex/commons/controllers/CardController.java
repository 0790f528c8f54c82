package com.calnobex.commons.controllers;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.CardLayout;
import java.awt.Container;
import java.util.HashSet;
import java.util.Set;

/** A panel showing one of its cards at a time; a card's controller is made the first time it is shown. */
public abstract class CardController extends PanelController {
	private final CardLayout layout = new CardLayout();
	private final LocalizedPanel view = new LocalizedPanel(layout);
	private final Set<Class<?>> cards = new HashSet<>();

	@Override
	protected LocalizedPanel createView() {
		return view;
	}

	protected void showCard(Class<? extends PanelController> type) {
		// add() is false for a type already shown, so each card's controller is made once and
		// later calls only switch cards.
		if (cards.add(type)) {
			createSubController(type, new LayoutWorker() {
				@Override
				public void add(Container parent, Container child) {
					// The class name is the card's name, which is what show() below looks up.
					parent.add(child, type.getName());
				}
			});
		}
		layout.show(view, type.getName());
	}
}
