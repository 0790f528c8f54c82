/*
 * Enables the pause, search-engine and user-agent controls only while the use-default check box is
 * cleared. The pause seconds field and the random pause box also need the pause check box to be
 * selected.
 */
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
		OptionsPanel.getView(owner).getPauseCheckBox().setEnabled(enabled);
		// These two fields follow the pause box as it reads now; a later change to the pause box
		// affects them only when this listener runs again.
		OptionsPanel.getView(owner).getPauseSecondsField().setEnabled(enabled && OptionsPanel.getView(owner).getPauseCheckBox().isSelected());
		OptionsPanel.getView(owner).getRandomPauseCheckBox().setEnabled(enabled && OptionsPanel.getView(owner).getPauseCheckBox().isSelected());
		OptionsPanel.getView(owner).getSearchEnginesLabel().setReallyEnabled(enabled);
		OptionsPanel.getView(owner).getUserAgentField().setEnabled(enabled);
		OptionsPanel.getView(owner).getUserAgentLabel().setReallyEnabled(enabled);
	}
}
