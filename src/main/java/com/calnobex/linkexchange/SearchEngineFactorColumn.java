package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.gui.ctable.CustomizableTableColumn;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.fields.CompositPopularityMapField;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.Partner;

/** A column of the partners table: a field of the partner's factor of one type (of its backlink page for page factors). */
public abstract class SearchEngineFactorColumn extends CustomizableTableColumn<Partner, Object> {
	private final CompositPopularityMapField<Partner> factorField;

	protected SearchEngineFactorColumn(StringKey titleKey, String identifier, SearchEngineFactorType<?> type) {
		super(true, titleKey);
		setIdentifier(identifier);
		factorField = getFactorField(type);
	}

	protected abstract Field<SearchEngineFactor, ?> getValueField();

	/** The partner's factor of the type; its key identifies the type's column. */
	static CompositPopularityMapField<Partner> getFactorField(SearchEngineFactorType<?> type) {
		// Page factors are read from the backlink page's popularity map. All others come from the
		// link info map.
		return new CompositPopularityMapField<>(PopularityAnalyzersList.getInstance().getPagePopularityAnalyzers().contains(type)
				? Partner.PROPERTY_BACKLINK_POPULARITY_MAP : Partner.PROPERTY_LINKINFO_POPULARITY_MAP, type);
	}

	@Override
	public Class<?> getColumnClass() {
		// The value type depends on the value field, so the column declares Object.
		return Object.class;
	}

	@Override
	public Object getValueAt(Partner partner) {
		SearchEngineFactor factor = factorField.getObject(partner);
		// A partner without this factor shows an empty cell rather than a lookup on null.
		return factor == null ? null : getValueField().getObject(factor);
	}
}
