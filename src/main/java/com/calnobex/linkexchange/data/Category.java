package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.CalculatedStringField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A partner category. Categories form a tree under the project's root category; a path names the categories
 * from the root down, each after a separator.
 */
public class Category extends RecordBean {
	/**
	 * Starts every path and joins names: root "\", child a "\a", grandchild "\a\b".
	 */
	public static final char PATH_SEPARATOR = '\\';

	public static final StringValueField<Category> PROPERTY_NAME = new StringValueField<Category>(null, Category.class);
	/**
	 * The root has no PARENT; getPath and moveTo depend on that null.
	 */
	private static final ModifiableField<Category, Category> PARENT = new ModifiableField<Category, Category>(null, Category.class, Category.class);
	private static final ModifiableField<Category, SubCategories> SUB_CATEGORIES =
			new ModifiableField<Category, SubCategories>(null, Category.class, SubCategories.class);

	public static final CalculatedStringField<Category> PROPERTY_FULL_NAME = new CalculatedStringField<Category>(null) {
		@Override
		public String getObject(Category category) {
			return category.getFullName();
		}
	};

	public Category(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/**
	 * Creates a root category.
	 */
	public Category(LinkAssistantProject project) {
		// A root gets no name and no parent, only an empty sub-category list.
		super(project);
		set(SUB_CATEGORIES, new SubCategories(this));
	}

	/**
	 * Creates a category named name under parent.
	 */
	public Category(Category parent, String name) {
		super(parent);
		set(PROPERTY_NAME, name);
		set(SUB_CATEGORIES, new SubCategories(this));
		set(PARENT, parent);
		// No check for an existing name here; getByPath looks one up before creating.
		parent.getSubCategories().add(this);
	}

	public String getName() {
		return get(PROPERTY_NAME);
	}

	public Category getParentCategory() {
		return get(PARENT);
	}

	public SubCategories getSubCategories() {
		return get(SUB_CATEGORIES);
	}

	/** The path from the root, e.g. "\a\b"; the root's path is the separator alone. */
	public String getPath() {
		Category parent = getParentCategory();
		if (parent == null) {
			return String.valueOf(PATH_SEPARATOR);
		}
		// Children of the root skip the root's path so the separator is not doubled: a gives "\a",
		// not "\\a".
		String parentPath = parent.getParentCategory() == null ? "" : parent.getPath();
		return parentPath + PATH_SEPARATOR + getName();
	}

	/** The path without its leading separator, e.g. "a\b"; empty for the root. */
	public String getFullName() {
		// Drops the leading separator: "\a\b" gives "a\b"; the root's "\" gives an empty name.
		return getPath().substring(1);
	}

	public String getDisplayText() {
		return getFullName();
	}

	/**
	 * Returns the category at the given names below this one, creating the categories that are missing.
	 */
	public Category getByPath(String[] names) {
		Category category = this;
		for (String name : names) {
			// Skipping empty names means a leading or doubled separator adds no level.
			if (name.isEmpty()) {
				continue;
			}
			Category child = category.getSubCategories().findChild(name);
			// A missing name is created under the current category, so every path resolves.
			category = child != null ? child : new Category(category, name);
		}
		return category;
	}

	/**
	 * Same as getByPath: a lookup here also creates missing categories.
	 */
	public Category findByPath(String[] names) {
		return getByPath(names);
	}

	/**
	 * The categories that the given one may be moved under: this one and its descendants, except the given
	 * category and its own descendants.
	 */
	public Vector<Category> getMoveTargets(Category moved) {
		Vector<Category> targets = new Vector<>();
		// Returning nothing for moved cuts off its whole subtree, so a category is never offered a
		// place under its own descendants.
		if (this != moved) {
			targets.add(this);
			for (Category child : getSubCategories()) {
				targets.addAll(child.getMoveTargets(moved));
			}
		}
		return targets;
	}

	/**
	 * Moves this category under target. Where target already has a category of this name, the two are merged:
	 * this category's partners and sub-categories go to that one.
	 */
	public void moveTo(Partners partners, Category target) {
		Category parent = getParentCategory();
		// Moving to the current parent or to itself does nothing, and the root never moves.
		if (target == parent || target == this || parent == null) {
			return;
		}
		Category sameName = target.getSubCategories().findChild(getName());
		// Removed from the old parent whether it is moved or merged.
		parent.getSubCategories().remove(this);
		if (sameName == null) {
			set(PARENT, target);
			target.getSubCategories().add(this);
			return;
		}
		// On a name clash, partners move to sameName, and each child is moved there in turn,
		// merging again at each level.
		for (Partner partner : partners) {
			if (partner.getCategory() == this) {
				partner.setCategory(sameName);
			}
		}
		// A copy is walked because each child's moveTo removes it from this list.
		for (Category child : new ArrayList<>(getSubCategories().getList())) {
			child.moveTo(partners, sameName);
		}
	}

	@Override
	public String toString() {
		return getDisplayText();
	}
}
