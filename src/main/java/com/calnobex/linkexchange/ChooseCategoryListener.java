/*
 * Opens the owner's category dialog on click, through the static showCategoryDialog with the
 * stored owner.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ChooseCategoryListener extends ErrorProofActionListener {
	final CategoryLayinController owner;

	ChooseCategoryListener(CategoryLayinController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) {
		CategoryLayinController.showCategoryDialog(owner);
	}
}
