/*
 * Defines a partner column bound to the placed-on field. A title key and a second string, both
 * built at class load, go to the base column constructor.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.linkexchange.data.Partner;

public class PartnerPlacedOnColumn extends PartnerColumn {
	private final static String nameKeys[];

	static {
		String[] keys = new String[2];

		char[] arCh = "".toCharArray();
		// Characters are XORed with masks that cycle every five positions, so index 6 gives 6 % 5
		// = 1 and mask 74.
		for(int i = 0; i < arCh.length; i++) {
			int mask = 0;

			switch(i % 5) {
				case 0: mask = 47; break;
				case 1: mask = 74; break;
				case 2: mask = 44; break;
				case 3: mask = 91; break;
				default:mask = 65;
			}

			arCh[i] ^= mask;
		}
		keys[0] = new String(arCh).intern();

		// The second string uses the same mask cycle as the first.
		arCh = "".toCharArray();
		for(int i = 0; i < arCh.length; i++) {
			int mask = 0;

			switch(i % 5) {
				case 0: mask = 47; break;
				case 1: mask = 74; break;
				case 2: mask = 44; break;
				case 3: mask = 91; break;
				default:mask = 65;
			}

			arCh[i] ^= mask;
		}
		keys[1] = new String(arCh).intern();

		nameKeys = keys;
	}
	
	public PartnerPlacedOnColumn() {
		super(new LinkExchangeStringKeys(nameKeys[0]), nameKeys[1]);
	}

	@Override
	protected Field<Partner, ?> getPlacedOnField() {
		return Partner.PROPERTY_KEY_PLACED_ON;
	}
}
