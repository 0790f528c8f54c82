/*
 * Lays out a titled group of two exclusive server choices, leave and delete, with a check box
 * between them. It only builds and exposes the controls; their states and listeners are wired by
 * whoever uses the getters.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

/** Whether fetched mail is deleted on the POP3 server or left there, and then whether removing it from the trash deletes it there. */
class MailBoxOptionsPanel extends LocalizedPanel {
	private final JRadioButton leaveOnServerButton = new JRadioButton(LinkExchangeTexts.get("mail.server.leave"));
	private final JRadioButton deleteFromServerButton = new JRadioButton(LinkExchangeTexts.get("mail.server.delete"));
	private final JCheckBox deleteWhenRemovedFromTrashCheckBox = new JCheckBox(LinkExchangeTexts.get("mail.server.deleteFromTrash"));

	MailBoxOptionsPanel(boolean deleteOption) {
		setBorder(BorderFactory.createTitledBorder(LinkExchangeTexts.get("mail.server.title")));
		// The group makes the two radio buttons exclusive; the check box is outside it and keeps
		// its own state.
		ButtonGroup group = new ButtonGroup();
		group.add(leaveOnServerButton);
		group.add(deleteFromServerButton);
		// Rows go in top-to-bottom order, so the check box sits directly under the leave button.
		addRow(null, leaveOnServerButton);
		addRow(null, deleteWhenRemovedFromTrashCheckBox);
		addRow(null, deleteFromServerButton);
	}

	JRadioButton getLeaveOnServerButton() {
		return leaveOnServerButton;
	}

	JRadioButton getDeleteFromServerButton() {
		return deleteFromServerButton;
	}

	JCheckBox getDeleteWhenRemovedFromTrashCheckBox() {
		return deleteWhenRemovedFromTrashCheckBox;
	}
}
