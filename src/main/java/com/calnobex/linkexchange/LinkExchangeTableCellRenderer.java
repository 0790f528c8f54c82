/*
 * Renders table cells for a LinkListPanel by passing each call, with all of its arguments, to
 * ErrorProofUtil.getObject inside a SafeTableCellRendererCall. The static
 * getDefaultRendererComponent lets that call reach the inherited DefaultTableCellRenderer
 * rendering.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class LinkExchangeTableCellRenderer extends DefaultTableCellRenderer {
	
	    final LinkListPanel owner;

	    private LinkExchangeTableCellRenderer(LinkListPanel owner) {
	        super();
	        this.owner = owner;
	        
	    }

	    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	        // The result is cast to Component, so whatever getObject returns must be a Component
	        // or null.
	        return (Component)ErrorProofUtil.getObject(new SafeTableCellRendererCall(this, value, table, isSelected, hasFocus, row, column));
	    }

	    /**
	     * The placeholder argument is ignored; this package-visible constructor only delegates to
	     * the private one.
	     */
	    LinkExchangeTableCellRenderer(LinkListPanel owner, LinkExchangePlaceholder access) {
	        this(owner);
	    }

	    // lets the error-proof callback reach the default rendering
	    static Component getDefaultRendererComponent(LinkExchangeTableCellRenderer renderer, JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	        return renderer.callSuperGetTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	    }

	    private Component callSuperGetTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	        // A super call can only be made from inside this class, which is why the static
	        // accessor goes through this private method.
	        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	    }
}
