/*
 * Lays out four option checkboxes in one column, the status and mail ones each beside a panel that
 * getters hand out for other controllers to fill. Ticking the status or mail checkbox re-runs
 * updateStates, which enables or disables everything inside the matching panel.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/** What to do with the chosen partners: unflag them, give them a status, mail them, apply the project's action. */
public class PartnerActionWizardPanelView extends LocalizedPanel {
	private final JCheckBox unflagCheckBox = new JCheckBox(LinkExchangeTexts.get("action.unflag"));
	private final JCheckBox changeStatusCheckBox = new JCheckBox(LinkExchangeTexts.get("action.status"));
	private final JCheckBox sendMailCheckBox = new JCheckBox(LinkExchangeTexts.get("action.mail"));
	private final JCheckBox projectActionCheckBox = new JCheckBox(LinkExchangeTexts.get("action.project"));
	private final JPanel statusPanel = new JPanel(new BorderLayout());
	private final JPanel mailTemplatePanel = new JPanel(new BorderLayout());

	public PartnerActionWizardPanelView() {
		setLayout(new BorderLayout());
		// Zero rows means as many rows as are added, in one column, with 5 pixels between rows.
		JPanel rows = new JPanel(new GridLayout(0, 1, 0, 5));
		rows.add(unflagCheckBox);
		rows.add(row(changeStatusCheckBox, statusPanel));
		rows.add(row(sendMailCheckBox, mailTemplatePanel));
		rows.add(projectActionCheckBox);
		add(rows, BorderLayout.NORTH);
		changeStatusCheckBox.addActionListener(e -> updateStates());
		sendMailCheckBox.addActionListener(e -> updateStates());
	}

	private static JPanel row(JCheckBox checkBox, JPanel panel) {
		JPanel row = new JPanel(new BorderLayout(5, 0));
		row.add(checkBox, BorderLayout.WEST);
		row.add(panel);
		return row;
	}

	/** The status and template choosers are enabled only while they apply. */
	void updateStates() {
		setEnabled(statusPanel, changeStatusCheckBox.isSelected());
		// The mail panel also follows whether its checkbox is enabled, which
		// PartnerMailTemplateController sets from whether any mail template exists; a ticked but
		// disabled checkbox still leaves the panel off.
		setEnabled(mailTemplatePanel, sendMailCheckBox.isSelected() && sendMailCheckBox.isEnabled());
	}

	private static void setEnabled(Container container, boolean enabled) {
		// Recurses into nested containers so every descendant, not just the direct children,
		// changes; the container itself is left as it is.
		for (Component component : container.getComponents()) {
			component.setEnabled(enabled);
			if (component instanceof Container) {
				setEnabled((Container) component, enabled);
			}
		}
	}

	public JCheckBox getUnflagCheckBox() {
		return unflagCheckBox;
	}

	public JCheckBox getChangeStatusCheckBox() {
		return changeStatusCheckBox;
	}

	public JCheckBox getSendMailCheckBox() {
		return sendMailCheckBox;
	}

	public JCheckBox getProjectActionCheckBox() {
		return projectActionCheckBox;
	}

	public JPanel getStatusPanel() {
		return statusPanel;
	}

	public JPanel getMailTemplatePanel() {
		return mailTemplatePanel;
	}
}
