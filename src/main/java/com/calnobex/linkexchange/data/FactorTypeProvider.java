/*
 * Supplies a list of partners together with the search engine factor types chosen for them; the
 * factor types can be read and replaced.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

import java.util.List;

public interface FactorTypeProvider {
    List<Partner> getPartners();
    void setFactorTypes(List<SearchEngineFactorType<?>> factorType);
    List<SearchEngineFactorType<?>> getFactorTypes();
}
