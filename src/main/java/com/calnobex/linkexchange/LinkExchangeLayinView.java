/*
 * Compact row view holding a label, a combo box and a rectangular action button, added in that
 * order. Callers fill the combo box and attach behaviour through the getters.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.util.MailStringKey;
import com.calnobex.commons.views.LayinView;

import javax.swing.JComboBox;

public class LinkExchangeLayinView extends LayinView {

	private JComboBox comboBox;
	
	private LocalizedButton actionButton;

	/**
	 * It can use keys[1] because static fields are set when the class loads, before any instance
	 * field initialiser runs.
	 */
	private LocalizedLabel label = new LocalizedLabel(new MailStringKey(keys[1]));
	
	private static final String[] keys = new String[] { decode(""), decode("") };

	/**
	 * Decodes an obfuscated string constant.
	 */
	private static String decode(String encoded) {
		// Position-modulo-5 XOR decoder with its own five key values; applying it twice restores
		// the input.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 55;
				break;
			case 1:
				key = 10;
				break;
			case 2:
				key = 90;
				break;
			case 3:
				key = 84;
				break;
			default:
				key = 91;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	public LinkExchangeLayinView() {
		super();

		comboBox = new JComboBox();
		
		actionButton = LocalizedPanel.createRectButton(new MailStringKey(keys[0]));
		add(label);
		add(comboBox);
		add(actionButton);
    }

	public JComboBox getComboBox() {
		return comboBox;
	}

	public LocalizedButton getActionButton() {
		return actionButton;
	}
}
