/*
 * Contract for an object that exposes its partners together with a list of search-engine factors
 * that can be read and replaced.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

import java.util.List;

public interface PartnerFactorStore {
   List<Partner> getPartners();

   void setFactors(List<SearchEngineFactorType<?>> factors);

   List<SearchEngineFactorType<?>> getFactors();
}
