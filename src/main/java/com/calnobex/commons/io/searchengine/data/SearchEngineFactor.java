/*
 * Stores one factor value and its check date as fields of a record bean, plus the type id that
 * PopularityMap matches factors by. The value field is untyped, and getFactorValue casts it to the
 * bean's type parameter.
 */
package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.application.modules.io.searchengine.data.api.ISearchEngineFactor;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;

import java.util.Date;

/**
 * The value of one factor type in a popularity map, with the date it was checked.
 */
public class SearchEngineFactor<T> extends RecordBean implements ISearchEngineFactor<T> {
	/**
	 * Declared as Object so that one field holds both the integer and the Boolean factor values.
	 */
	public static final ModifiableField<SearchEngineFactor, Object> VALUE =
			new ModifiableField<SearchEngineFactor, Object>(null, SearchEngineFactor.class, Object.class);
	public static final DateValueField<SearchEngineFactor> PROPERTY_CHECK_DATE =
			new DateValueField<SearchEngineFactor>(null, SearchEngineFactor.class);
	/** The value under the name the copy tasks use for it. */
	public static final Field<SearchEngineFactor, Object> FLEXIBLE = VALUE;
	/**
	 * Package-private; it is set by the type constructor and by PopularityMap.put.
	 */
	static final StringValueField<SearchEngineFactor> TYPE_ID = new StringValueField<SearchEngineFactor>(null, SearchEngineFactor.class);

	public SearchEngineFactor(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/**
	 * Leaves date and value unset.
	 */
	public SearchEngineFactor(PopularityMap map) {
		super(map);
	}

	public SearchEngineFactor(Record parent, Date checkDate, T value) {
		super(parent);
		set(PROPERTY_CHECK_DATE, checkDate);
		set(VALUE, value);
	}

	/** A value of the type checked now. */
	public SearchEngineFactor(Record parent, SearchEngineFactorType<T> type, T value) {
		// Dated now; the type id is stored after the shared fields.
		this(parent, new Date(), value);
		set(TYPE_ID, type.getId());
	}

	@Override
	@SuppressWarnings("unchecked")
	public T getFactorValue() {
		// Unchecked cast: a value of another type fails only where the caller uses it as T.
		return (T) get(VALUE);
	}

	public Date getCheckDate() {
		return get(PROPERTY_CHECK_DATE);
	}
}
