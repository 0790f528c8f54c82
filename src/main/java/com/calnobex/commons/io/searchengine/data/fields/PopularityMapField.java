/*
 * A record field that holds a PopularityMap under the given key on records of the owner class.
 */
package com.calnobex.commons.io.searchengine.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.io.searchengine.data.PopularityMap;

public class PopularityMapField<R> extends ModifiableField<R, PopularityMap> {
	public PopularityMapField(String key, Class<R> ownerClass) {
		super(key, ownerClass, PopularityMap.class);
	}
}
