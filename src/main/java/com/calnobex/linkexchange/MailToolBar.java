/*
 * Toolbar with save and cancel buttons packed at the left, followed by an empty filler label. The
 * buttons' localization keys come from two strings xored by a local helper. The getters hand out
 * the buttons so other code can attach the actions.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedToolBar;
import com.calnobex.commons.gui.locale.LocalizedToolBarButton;
import com.calnobex.linkexchange.util.LocalizedButtonKey;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

public class MailToolBar extends LocalizedToolBar {

	private LocalizedButton saveButton;
	private LocalizedButton cancelButton;

	public LocalizedButton getSaveButton() {
		return saveButton;
	}

	public LocalizedButton getCancelButton() {
		return cancelButton;
	}

	public MailToolBar() {
		setLayout(new GridBagLayout());

		saveButton = new LocalizedToolBarButton(new LocalizedButtonKey(encodedStrings[0]));
		add(saveButton, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		cancelButton = new LocalizedToolBarButton(new LocalizedButtonKey(encodedStrings[1]));
		add(cancelButton, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		// An empty label with weightx 1 takes all extra width, which keeps the buttons at the left
		// edge.
		add(new JLabel(), new GridBagConstraints(2, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	}
	
	/**
	 * Index 0 supplies the save button's key and index 1 the cancel button's key.
	 */
	private static final String[] encodedStrings = { decryptString("".toCharArray()), decryptString("".toCharArray()) };
	
	// Every character is xored with a five-value repeating key
	private static final String decryptString(char[] xc) {
		for (int i = 0; i < xc.length; i++) {
			int key;
			// The key repeats every five characters but differs from the panel's: index 3 gives 3
			// % 5 = 3, so key 14.
			switch (i % 5) {
				case 0:
					key = 11;
					break;
				case 1:
					key = 32;
					break;
				case 2:
					key = 71;
					break;
				case 3:
					key = 14;
					break;
				default:
					key = 125;
					break;
			}
			xc[i] = (char) (xc[i] ^ key);
		}
		return new String(xc).intern();
	}
}
