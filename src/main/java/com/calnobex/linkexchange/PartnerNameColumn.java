/*
 * Defines the partner table column that shows the partner's name field. Its title key and its
 * second constructor argument are two strings built at class load and passed to the base column
 * constructor.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.linkexchange.data.Partner;

public class PartnerNameColumn extends PartnerColumnBase {
    
    /**
     * Name keys of current class
     */
    private final static String nameKeys[];

    static {
        // keys[0] becomes the title string key and keys[1] the second constructor argument.
        String[] keys = new String[2];

        char[] arCh = "".toCharArray();
        // Each character is XORed with a mask picked by its index modulo 5; index 3, for instance,
        // gives 3 % 5 = 3 and mask 46.
        for (int i = 0; i < arCh.length; i++) {
            int mask = 0;

            switch (i % 5) {
                case 0: mask = 72; break;
                case 1: mask = 97; break;
                case 2: mask = 79; break;
                case 3: mask = 46; break;
                default:mask = 46;
            }

            arCh[i] ^= mask;
        }
        keys[0] = new String(arCh).intern();

        // The second string is built with the same mask cycle as the first.
        arCh = "".toCharArray();
        for (int i = 0; i < arCh.length; i++) {
            int mask = 0;

            switch (i % 5) {
                case 0: mask = 72; break;
                case 1: mask = 97; break;
                case 2: mask = 79; break;
                case 3: mask = 46; break;
                default:mask = 46;
            }

            arCh[i] ^= mask;
        }
        keys[1] = new String(arCh).intern();

        nameKeys = keys;
    }

    public PartnerNameColumn() {
        super(new LinkExchangeStringKeys(nameKeys[0]), nameKeys[1]);
    }

    @Override
    protected Field getNameField() {
        return Partner.PROPERTY_KEY_NAME;
    }    
}
