/*
 * Lets the user move a category under another one. refreshData reads the category from the
 * CategoryProvider, fills the combo box with its move targets taken from the project root, and
 * preselects the current parent. collectData then moves the category to the chosen target within
 * the project's partners. refreshData must run before collectData, because collectData uses the
 * category field that refreshData sets.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.CategoryProvider;
import com.calnobex.linkexchange.data.Partners;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class CategorySelectionController extends PanelController {
   private Category selectedCategory;
   private Category category;
   private CategorySelectionPanel view;

   protected LocalizedPanel createView() {
      this.view = new CategorySelectionPanel();
      return this.view;
   }

   public void collectData() {
      Partners partners = this.getProvider(ProjectProvider.class).getProject().getPartners();
      // The chosen target is kept so that getSelectedCategory can report it after collection.
      this.selectedCategory = (Category)this.view.getCategoryComboBox().getSelectedItem();
      this.category.moveTo(partners, this.selectedCategory);
   }

   protected void initController() throws Exception {
   }

   protected void refreshData() {
      Category rootCategory = this.getProvider(ProjectProvider.class).getProject().getRootCategory();
      this.category = this.getProvider(CategoryProvider.class).getCategory();
      Vector<Category> categories = rootCategory.getMoveTargets(this.category);
      // The assertion states that a category always has at least one move target. get(0) below
      // depends on this when the category has no parent.
      assert !categories.isEmpty();

      this.view.getCategoryComboBox().setModel(new DefaultComboBoxModel(categories));
      // A top-level category has no parent, so it falls back to the first target in the list.
      this.view.getCategoryComboBox().setSelectedItem(this.category.getParentCategory() != null ? this.category.getParentCategory() : categories.get(0));
      this.view.setCategoryName(this.category.getName());
      // The window is repacked because the new name and list can change the panel's preferred
      // size.
      this.getWindowController().getWindowView().pack();
   }

   public Category getSelectedCategory() {
      return this.selectedCategory;
   }
}
