/*
 * Holds the partner table's column keys in display order: a row-number column first, then partner
 * property and scan result keys. It also provides a shared empty index array.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Partner;

public class PartnerColumnNames {
   public static final String[] columnKeys = new String[]{"#", Partner.PROPERTY_KEY_ENABLED.getKey(), Partner.PROPERTY_KEY_DOMAIN.getKey(), Partner.SCAN_RESULT_SCAN_STATUS.getKey(), Partner.SCAN_RESULT_SCAN_DATE.getKey(), Partner.PROPERTY_KEY_ENTRANCE_DATE.getKey(), Partner.PROPERTY_KEY_BACKLINK_DOMAIN.getKey(), Partner.PROPERTY_KEY_CURRENT_EMAIL.getKey()};
   public static final int[] emptyIndices = new int[0];
}
