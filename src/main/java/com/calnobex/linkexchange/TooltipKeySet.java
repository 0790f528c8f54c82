/*
 * Supplies a text field tooltip by formatting a fixed resource key with one argument given at
 * construction; the key comes from the static initializer.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.keysets.TextFieldStringKeySet;

import java.util.MissingResourceException;

class TooltipKeySet implements TextFieldStringKeySet {
	TooltipKeySet(PopularityRow row, String argument) {
		super();
		owner = row;
		this.argument = argument;
	}

	public String getTooltip() throws MissingResourceException {
		// The argument is the sole format parameter, and a missing resource surfaces to the caller
		// as MissingResourceException.
		return new LinkExchangeStringKeys(tooltipKey).getString(new Object[] { argument });
	}

	final PopularityRow owner;
	final String argument;

	private static final String tooltipKey;

	static {
		char[] chars = "".toCharArray();
		int index = 0;
		// XOR-decodes the text with a five-value rotating key
		while (index < chars.length) {
			int key;
			switch (index % 5) {
			case 0:
				key = 78;
				break;
			case 1:
				key = 36;
				break;
			case 2:
				key = 105;
				break;
			case 3:
				key = 40;
				break;
			default:
				key = 53;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
			index++;
		}
		tooltipKey = new String(chars).intern();
	}
}
