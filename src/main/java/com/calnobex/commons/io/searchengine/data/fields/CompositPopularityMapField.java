package com.calnobex.commons.io.searchengine.data.fields;

import com.calnobex.commons.data.field.CompositTypeField;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

/** The factor of one type in a record's popularity map; its key names the map's field and the type. */
public class CompositPopularityMapField<R> extends CompositTypeField<R, PopularityMap, SearchEngineFactor> {
	public CompositPopularityMapField(PopularityMapField<R> field, final SearchEngineFactorType<?> type) {
		// The inner field's key is the type id. Reading gives null when the map has no factor of
		// the type. Writing replaces any such factor and stamps the type's id on the new one.
		super(field, new Field<PopularityMap, SearchEngineFactor>(type.getId()) {
			@Override
			public SearchEngineFactor getObject(PopularityMap map) {
				return map.get(type);
			}

			@Override
			public void setObject(PopularityMap map, SearchEngineFactor factor) {
				map.put(type, factor);
			}
		});
	}
}
