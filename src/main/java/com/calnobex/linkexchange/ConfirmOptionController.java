/*
 * Asks the user a yes/no question on behalf of an FTP upload controller and reports whether the
 * answer was yes; the question is named by a bundle key that the static block builds once and that
 * is wrapped in a FtpStringKey for each dialog.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedOptionPane;
import com.calnobex.commons.gui.locale.keysets.BundleOptionPaneStringKeySet;
import com.calnobex.commons.util.FtpStringKey;

import javax.swing.JOptionPane;

class ConfirmOptionController extends ConfirmationCondition {
	
	final FtpUploadController owner;
	/**
	 * Set once when the class loads and shared by every instance.
	 */
	private static final String confirmText;
	
	static {
		// XOR-decodes the stored text
		char[] chars = "".toCharArray();
		int[] key = {15, 3, 63, 6, 21};
		for (int n = 0; n < chars.length; n++) {
			// Each char is XORed with the key entry at position n mod 5, so the five values
			// repeat; for example, chars 0 and 5 both use 15.
			chars[n] = (char) (chars[n] ^ key[n % 5]);
		}
		confirmText = new String(chars).intern();
	}
	
	ConfirmOptionController(FtpUploadController owner) {
		this.owner = owner;
	    
	}

	@Override
	public boolean confirm() {	
	    // Only JOptionPane.YES_OPTION gives true, so answering no or closing the dialog gives
	    // false; the dialog's parent component comes from the owner.
	    return LocalizedOptionPane.showConfirmDialog(FtpUploadController.getParentComponent(owner), new BundleOptionPaneStringKeySet(new FtpStringKey(confirmText)), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}
}
