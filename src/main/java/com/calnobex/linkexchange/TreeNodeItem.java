package com.calnobex.linkexchange;

import javax.swing.tree.TreeNode;

/** A node of a NodeTreePanel's tree: a record, shown by its title or else by the address of its site. */
interface TreeNodeItem extends TreeNode {
	String getTitle();

	Record getRecord();

	interface Record {
		Site getSite();
	}

	interface Site {
		String getAddress();
	}
}
