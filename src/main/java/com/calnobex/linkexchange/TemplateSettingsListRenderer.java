/*
 * A list renderer that shows TemplateSettings items by their name and passes any other value
 * unchanged to the default renderer.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.TemplateSettings;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class TemplateSettingsListRenderer extends DefaultListCellRenderer {
	final TemplateSelectionPanel owner;

	TemplateSettingsListRenderer(TemplateSelectionPanel owner) {
		this.owner = owner;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		if ((value instanceof TemplateSettings)) {
			// Swapping in the name makes the default renderer draw that string instead of the
			// object's toString.
			value = ((TemplateSettings)value).getName();
		}
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
