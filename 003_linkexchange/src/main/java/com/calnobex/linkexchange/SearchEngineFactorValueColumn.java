package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.util.StringKey;

public class SearchEngineFactorValueColumn extends SearchEngineFactorColumn {

	public SearchEngineFactorValueColumn(StringKey stringKey, String s, SearchEngineFactorType<?> searchEngineFactorType) {
		super(stringKey, s, searchEngineFactorType);
	}
	
	@Override
	protected Field<SearchEngineFactor, ?> getValueField() {
		return SearchEngineFactor.VALUE;
	}
}
