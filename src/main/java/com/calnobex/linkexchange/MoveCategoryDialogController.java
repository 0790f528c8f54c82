/*
 * Holds the category being moved and answers for it as the CategoryProvider. move stores the
 * category, sets a CategorySelectionController content pane, sizes the window to fit and shows it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.CategoryProvider;

/** Moves a category, with its partners and sub-categories, under another one. */
public class MoveCategoryDialogController extends OkCancelDialogController implements CategoryProvider {
	private Category category;

	public MoveCategoryDialogController() {
		super(new LinkExchangeTexts("category.move.title"));
	}

	@Override
	public Category getCategory() {
		return category;
	}

	public void move(Category category) {
		// Stored before the pane is set, so getCategory gives this category from then on.
		this.category = category;
		setContentPane(CategorySelectionController.class);
		getWindowView().pack();
		show();
	}
}
