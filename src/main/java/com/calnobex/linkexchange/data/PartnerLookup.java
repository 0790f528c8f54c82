package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.Field;

import java.util.List;

/**
 * Looks up partners by field and the index of a partner.
 */
public interface PartnerLookup {
    List<Partner> getPartnersBy(Field<Partner, ?> field);
    int getPartnerIndex(Partner partner);
}
