/*
 * Tree renderer that shows each TreeNodeItem by its title and falls back to the node's site
 * address when the title is empty. The row is drawn bold when NodeTreePanel.isBold returns true
 * for the node.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.UiUtil;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

class NodeTreeCellRenderer extends DefaultTreeCellRenderer
{
  private final NodeTreePanel owner;

  private NodeTreeCellRenderer(NodeTreePanel owner)
  {
    this.owner = owner;
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
  {
    TreeNodeItem node = (TreeNodeItem)value;
    String text = node.getTitle();
    if (text.equals("")) {
      text = node.getRecord().getSite().getAddress();
    }
    Component c = super.getTreeCellRendererComponent(tree, text, sel, expanded, leaf, row, hasFocus);
    UiUtil.setBold(c, NodeTreePanel.isBold(node));
    return c;
  }

  /**
   * The marker argument is ignored; it only opens the private constructor to package code.
   */
  NodeTreeCellRenderer(NodeTreePanel owner, EmptyMarker access)
  {
    this(owner);
  }
}
