package com.calnobex.linkexchange;

import javax.swing.JPanel;

/** A panel showing records as a tree; nodes that hold others are shown in bold. */
class NodeTreePanel extends JPanel {
	static boolean isBold(TreeNodeItem node) {
		// Any node that is not a leaf is bold.
		return !node.isLeaf();
	}
}
