/*
 * Single-row form with a right-aligned localized label in column 0 and a URL text field in column
 * 1. Callers read or fill the field through getUrlField.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;

public class LinkUrlInputPanel extends LocalizedPanel {

	private JTextField urlField;

	private static final String labelKey = decode("");

	/**
	 * Decodes an obfuscated string constant.
	 */
	private static String decode(String encoded) {
		// Same position-modulo-5 XOR decoder, with this class's own five key values.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 106;
				break;
			case 1:
				key = 87;
				break;
			case 2:
				key = 108;
				break;
			case 3:
				key = 54;
				break;
			default:
				key = 45;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public LinkUrlInputPanel() {
		super();

		setLayout(new GridBagLayout());
		this.add(new LocalizedLabel(new LinkExchangeStringKeys(labelKey)), new GridBagConstraints(0, 0, 1, 1, 0D, 0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
		urlField = new JTextField();
		// The field takes all the horizontal weight and fills horizontally, so it widens with the
		// panel while the label keeps its preferred size. Its 10-pixel left inset separates it
		// from the label, and both share a 10-pixel bottom inset.
		this.add(urlField, new GridBagConstraints(1, 0, 1, 1, 1D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 10, 0), 0, 0));
	}
	

	public JTextField getUrlField() {
		return urlField;
	}
}
