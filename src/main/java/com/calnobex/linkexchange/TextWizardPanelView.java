/*
 * Adds the wizard's options under the string list: two grouped radio buttons for how the lines are
 * read, keywords being preselected, a subdomain check box, and the suggest button at the right.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.views.StringRecordListPanelView;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/** The lines, what they are (keywords or addresses), the subdomain option and the keyword suggestion button. */
class TextWizardPanelView extends StringRecordListPanelView {
	private final JRadioButton primaryModeButton = new JRadioButton(LinkExchangeTexts.get("prospects.keywords"), true);
	private final JCheckBox extraOptionCheckBox = new JCheckBox(LinkExchangeTexts.get("prospects.subdomains"));
	private final JButton actionButton = new JButton(LinkExchangeTexts.get("prospects.suggest"));

	TextWizardPanelView(LinkAssistantTextWizardController controller) {
		// The second radio button is kept only in the group; the group allows one selection, so
		// the keywords button's state alone tells the mode.
		JRadioButton alternateModeButton = new JRadioButton(LinkExchangeTexts.get("prospects.backlinks"));
		ButtonGroup modes = new ButtonGroup();
		modes.add(primaryModeButton);
		modes.add(alternateModeButton);
		// One column, so the two radio buttons and the check box stack vertically to the left of
		// the action button.
		JPanel options = new JPanel(new GridLayout(0, 1));
		options.add(primaryModeButton);
		options.add(alternateModeButton);
		options.add(extraOptionCheckBox);
		JPanel south = new JPanel(new BorderLayout());
		south.add(options);
		JPanel action = new JPanel();
		action.add(actionButton);
		south.add(action, BorderLayout.EAST);
		add(south, BorderLayout.SOUTH);
	}

	JButton getActionButton() {
		return actionButton;
	}

	JRadioButton getPrimaryModeButton() {
		return primaryModeButton;
	}

	JCheckBox getExtraOptionCheckBox() {
		return extraOptionCheckBox;
	}
}
