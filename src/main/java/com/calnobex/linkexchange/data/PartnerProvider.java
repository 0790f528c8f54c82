/*
 * Gives access to one Partner for code that needs a current partner.
 */
package com.calnobex.linkexchange.data;

public interface PartnerProvider {
    Partner getPartner();
}
