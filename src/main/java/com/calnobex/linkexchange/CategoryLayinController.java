/*
 * Supplies a layin view with a category text field and a choose button, and keeps the category
 * picked in a selection dialog so it can be read through getCategory. createLayinView must run
 * before any choice is made, because chooseCategory writes into the view it creates. The static
 * showCategoryDialog lets other classes in the package reach the private chooseCategory.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.views.LayinView;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.CategoryProvider;

import javax.swing.JOptionPane;

public abstract class CategoryLayinController extends LayinController implements CategoryProvider {

    protected CategoryLayinView layinView;
    protected Category category;

    private void chooseCategory() {
        CategorySelectDialogController dialog = createDialog(CategorySelectDialogController.class);
        int result = dialog.show();
        if (result == JOptionPane.OK_OPTION) {
            Category category = dialog.getSelectedCategory();
            // If the dialog is confirmed with nothing selected, the previous category and the
            // field text stay as they were.
            if (category == null) return;
            this.category = category;
            layinView.getCategoryField().setText(category.getDisplayText());
        }
    }

    protected LayinView createLayinView() {
        layinView = new CategoryLayinView();
        layinView.getChooseButton().addActionListener(new ChooseCategoryListener(this));
        return layinView;
    }

    public Category getCategory() {
        return category;
    }

    static void showCategoryDialog(CategoryLayinController controller) {
        controller.chooseCategory();
    }
}
