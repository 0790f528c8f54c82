package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ToggleFieldsActionListener extends ErrorProofActionListener {
	final OptionsPanel owner;


	ToggleFieldsActionListener(OptionsPanel optionsPanel) {
		owner = optionsPanel;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		boolean enabled = !OptionsPanel.getView(owner).getUseDefaultCheckBox().isSelected();
		OptionsPanel.getView(owner).getEnableCheckBox().setEnabled(enabled);
		OptionsPanel.getView(owner).getEnabledOptionField().setEnabled(enabled && OptionsPanel.getView(owner).getEnableCheckBox().isSelected());
		OptionsPanel.getView(owner).getEnabledOptionButton().setEnabled(enabled && OptionsPanel.getView(owner).getEnableCheckBox().isSelected());
		OptionsPanel.getView(owner).getOptionsLabel().setReallyEnabled(enabled);
		OptionsPanel.getView(owner).getSettingsControl().setEnabled(enabled);
		OptionsPanel.getView(owner).getSettingsLabel().setReallyEnabled(enabled);
	}
}
