/*
 * Search engine factor column that shows the VALUE field of each SearchEngineFactor. The title
 * key, identifier and factor type go unchanged to the base column.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.util.StringKey;

public class SearchEngineFactorValueColumn extends SearchEngineFactorColumn {

	public SearchEngineFactorValueColumn(StringKey titleKey, String identifier, SearchEngineFactorType<?> type) {
		super(titleKey, identifier, type);
	}
	
	@Override
	protected Field<SearchEngineFactor, ?> getValueField() {
		return SearchEngineFactor.VALUE;
	}
}
