/*
 * An OK/Cancel dialog that shows the project's categories as a tree of name nodes. Because the
 * nodes hold only names, getSelectedCategory maps the selected path back to a Category by walking
 * those names from the project root. newCategory and moveCategory change the project, rebuild the
 * tree with refreshData, and then select the category again by identity.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.commons.util.StringUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/** The project's category tree: pick a category, make a new one under the selected one, move the selected one. */
public class CategorySelectDialogController extends OkCancelDialogController {
	private final JTree tree = new JTree();
	private final JButton moveButton = new JButton(LinkExchangeTexts.get("category.move"));

	public CategorySelectDialogController() {
		super(new LinkExchangeTexts("category.title"));
	}

	@Override
	protected void initController() {
		JButton newButton = new JButton(LinkExchangeTexts.get("category.new"));
		newButton.addActionListener(e -> newCategory());
		moveButton.addActionListener(e -> moveCategory());
		// Move is enabled only when a category is selected and it has a parent, so the root cannot
		// be moved.
		tree.addTreeSelectionListener(e -> moveButton.setEnabled(getSelectedCategory() != null && getSelectedCategory().getParentCategory() != null));
		JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 5));
		buttons.add(newButton);
		buttons.add(moveButton);
		JPanel east = new JPanel(new BorderLayout());
		east.add(buttons, BorderLayout.NORTH);
		JScrollPane scrollPane = new JScrollPane(tree);
		scrollPane.setPreferredSize(new Dimension(300, 300));
		getContentPanel().add(scrollPane);
		getContentPanel().add(east, BorderLayout.EAST);
	}

	@Override
	protected void refreshData() {
		Category root = getProvider(ProjectProvider.class).getProject().getRootCategory();
		DefaultMutableTreeNode rootNode = createNode(root);
		// The root node shows a label text instead of the root's name; getSelectedCategory skips
		// this node, so the text never reaches the lookup.
		rootNode.setUserObject(LinkExchangeTexts.get("category.root"));
		tree.setModel(new DefaultTreeModel(rootNode));
		// getRowCount grows as rows expand, so this loop also reaches every nested row and leaves
		// the whole tree expanded.
		for (int row = 0; row < tree.getRowCount(); row++) {
			tree.expandRow(row);
		}
		tree.setSelectionRow(0);
	}

	private static DefaultMutableTreeNode createNode(Category category) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(category.getName());
		for (Category child : category.getSubCategories()) {
			node.add(createNode(child));
		}
		return node;
	}

	/** The selected category; the root stands for the whole project. */
	public Category getSelectedCategory() {
		TreePath path = tree.getSelectionPath();
		if (path == null) {
			return null;
		}
		// Path component 0 is the root and is skipped: selecting Root > Blogs > Tech gives names
		// {"Blogs", "Tech"}, and selecting the root alone gives an empty array.
		String[] names = new String[path.getPathCount() - 1];
		for (int i = 1; i < path.getPathCount(); i++) {
			names[i - 1] = String.valueOf(((DefaultMutableTreeNode) path.getPathComponent(i)).getUserObject());
		}
		return getProvider(ProjectProvider.class).getProject().getRootCategory().getByPath(names);
	}

	private void newCategory() {
		Category parent = getSelectedCategory();
		String name = JOptionPane.showInputDialog(getWindowView(), LinkExchangeTexts.get("category.name"));
		// Nothing happens without a selected category or with an empty name; the name is trimmed
		// before the lookup under the parent.
		if (parent != null && !StringUtil.isEmpty(name)) {
			Category category = parent.getByPath(new String[] {name.trim()});
			refreshData();
			select(category);
		}
	}

	private void moveCategory() {
		Category category = getSelectedCategory();
		createDialog(MoveCategoryDialogController.class).move(category);
		refreshData();
		select(category);
	}

	private void select(Category category) {
		// Tries each row in turn until the selected category is the same object; if none matches,
		// the last row stays selected.
		for (int row = 0; row < tree.getRowCount(); row++) {
			tree.setSelectionRow(row);
			if (getSelectedCategory() == category) {
				return;
			}
		}
	}
}
