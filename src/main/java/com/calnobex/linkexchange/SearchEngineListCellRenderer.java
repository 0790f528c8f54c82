/*
 * Renders search engine list items: a SearchEngineType shows its descriptor's name and icon, and
 * any other value gets the default rendering.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.SearchEngineDescriptor;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

class SearchEngineListCellRenderer extends DefaultListCellRenderer {
	
	    private SearchEngineListCellRenderer() {
	        
	    }

	    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
	        if(value instanceof SearchEngineType) {
	            SearchEngineDescriptor descriptor = ((SearchEngineType)value).getDescriptor();
	            // Passing the name instead of the type makes the default renderer set it as the
	            // label text; the cast holds because DefaultListCellRenderer is a JLabel that
	            // returns itself.
	            JLabel label = (JLabel)super.getListCellRendererComponent(list, descriptor.getName(), index, isSelected, cellHasFocus);
	            label.setIcon(descriptor.getIcon());
	            // Unselected engine rows get a white background in place of the list's own;
	            // selected rows keep the selection color.
	            if (!isSelected)
	                label.setBackground(Color.WHITE);
	            return label;
	        } else {
	            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	        }
	    }

	    /**
	     * The placeholder argument is ignored; this constructor only delegates to the private one.
	     */
	    SearchEngineListCellRenderer(LinkExchangePlaceholder access) {
	        this();
	    }
}
