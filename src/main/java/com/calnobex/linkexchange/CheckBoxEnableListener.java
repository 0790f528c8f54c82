/*
 * Keeps the host and port fields and a dependent panel enabled only while the view's enable
 * checkbox is selected, reading the checkbox again on each item event instead of the event's own
 * state.
 */
package com.calnobex.linkexchange;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CheckBoxEnableListener
	implements ItemListener
{
	final OptionsController owner;

	CheckBoxEnableListener(OptionsController owner)
	{
		this.owner = owner;
	}

	public void itemStateChanged(ItemEvent evt) {
		FieldsPanel panel = OptionsController.getView(this.owner).getFieldsPanel();
		boolean enabled = OptionsController.getView(this.owner).getEnableCheckBox().isSelected();
		panel.getHostField().setEnabled(enabled);
		panel.getPortField().setEnabled(enabled);
		OptionsController.getView(this.owner).getDependentPanel().setReallyEnabled(enabled);
	}
}
