/*
 * Builds every partner column in a fixed order and then applies the default view, which shows nine
 * of them by identifier with set widths. The order is an optional tick box column, the row number,
 * one column per partner field, and then one column per popularity factor. Each field column takes
 * its header text from "partners.column." plus its identifier. setAllSelected works only on a
 * selectable model.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.gui.FieldTableColumn;
import com.calnobex.commons.gui.ctable.CustomizableTable;
import com.calnobex.commons.gui.ctable.CustomizableTableColumn;
import com.calnobex.commons.gui.ctable.CustomizibleTableModel;
import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.commons.gui.ctable.SelectedTableColumn;
import com.calnobex.commons.gui.ctable.viewsets.data.TableViewSettings;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.Status;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The partners of a project in a customizable table. The default view shows the columns of PartnerColumnNames
 * (whose keys are hidden, so the columns have identifiers of their own); a selectable table has a tick box column first.
 */
public class PartnersTable extends CustomizableTable<Partner> {
	static final String VIEW_ID = "partners";
	/**
	 * getDefaultView reads DEFAULT_COLUMNS and DEFAULT_WIDTHS pairwise by index, so both arrays
	 * must keep the same length (nine) and order. For example, "domain" gets 180. "selected" is
	 * listed even though that column is only added for a selectable model.
	 */
	private static final String[] DEFAULT_COLUMNS = {"selected", "#", "enabled", "domain", "scanStatus", "scanDate", "entranceDate",
			"backlinkDomain", "email"};
	private static final int[] DEFAULT_WIDTHS = {30, 40, 60, 180, 100, 90, 90, 180, 160};

	public PartnersTable(CustomizibleTableModel<Partner> model) {
		super(model);
		if (model instanceof SelectableTableModel) {
			addColumn(new SelectedTableColumn<Partner>(this));
		}
		// The row number column is not bound to a field; its value is computed from the model's
		// current record list on every read.
		addColumn(new CustomizableTableColumn<Partner, Integer>(false, key("#")) {
			{
				setIdentifier("#");
				setPreferredWidth(40);
			}

			@Override
			public Class<?> getColumnClass() {
				return Integer.class;
			}

			@Override
			public Integer getValueAt(Partner partner) {
				// The value is the 1-based position of the partner in the records, so the third
				// record shows 3. indexOf finds the first occurrence, and a partner not in the
				// list gets -1 + 1 = 0.
				return getCustomizibleTableModel().getRecords().indexOf(partner) + 1;
			}
		});
		addColumn("enabled", Partner.PROPERTY_KEY_ENABLED, Boolean.class);
		addColumn("domain", Partner.PROPERTY_KEY_DOMAIN, UnicodeURL.class);
		addColumn("name", Partner.PROPERTY_KEY_NAME, String.class);
		addColumn("description", Partner.PROPERTY_KEY_DESCRIPTION, String.class);
		addColumn("scanStatus", Partner.SCAN_RESULT_SCAN_STATUS, Object.class);
		// The renderer goes on whatever column is last in getAllColumns, which is the scan status
		// column just added. Another addColumn placed before this line would move the renderer to
		// the wrong column.
		getAllColumns().get(getAllColumns().size() - 1).setCellRenderer(new ScanStatusTableCellRenderer());
		addColumn("scanDate", Partner.SCAN_RESULT_SCAN_DATE, Date.class);
		addColumn("foundAnchorText", Partner.PROPERTY_KEY_FOUND_LINK_INFO_NAME, String.class);
		addColumn("entranceDate", Partner.PROPERTY_KEY_ENTRANCE_DATE, Date.class);
		addColumn("backlinkDomain", Partner.PROPERTY_KEY_BACKLINK_DOMAIN, UnicodeURL.class);
		addColumn("email", Partner.PROPERTY_KEY_CURRENT_EMAIL, String.class);
		addColumn("contactName", Partner.PROPERTY_KEY_CONTACT_NAME, String.class);
		addColumn("placedOn", Partner.PROPERTY_KEY_PLACED_ON, String.class);
		addColumn("category", Partner.PROPERTY_PARENT_CATEGORY, Category.class);
		addColumn("status", Partner.PROPERTY_STATUS, Status.class);
		addColumn("notes", Partner.PROPERTY_KEY_NOTES, String.class);
		// Domain factors come first, then page factors. Each becomes a column headed by the
		// factor's name and keyed by the key of its factor field.
		List<SearchEngineFactorType> factors = new ArrayList<>(PopularityAnalyzersList.getInstance().getDomainPopularityAnalyzers());
		factors.addAll(PopularityAnalyzersList.getInstance().getPagePopularityAnalyzers());
		for (SearchEngineFactorType<?> type : factors) {
			addColumn(new SearchEngineFactorValueColumn(new StringKey(type.getName()), SearchEngineFactorColumn.getFactorField(type).getKey(), type));
		}
		// The view is applied last, so every identifier it names already has a column.
		applyView(getDefaultView());
	}

	/**
	 * The identifier serves both as the column's id and as the suffix of its header text key.
	 */
	private void addColumn(String identifier, Field<Partner, ?> field, Class<?> type) {
		addColumn(new FieldTableColumn<>(identifier, key(identifier), field, type));
	}

	private static LinkExchangeTexts key(String identifier) {
		return new LinkExchangeTexts("partners.column." + identifier);
	}

	/**
	 * Adds one column property per default identifier, with the width at the same index.
	 */
	static TableViewSettings getDefaultView() {
		TableViewSettings settings = new TableViewSettings(VIEW_ID, null, true);
		for (int i = 0; i < DEFAULT_COLUMNS.length; i++) {
			settings.addColumnProperty(DEFAULT_COLUMNS[i], DEFAULT_WIDTHS[i]);
		}
		return settings;
	}

	/**
	 * Only for a table built on a SelectableTableModel; with any other model the cast throws
	 * ClassCastException. Every record of the model gets the same selected value.
	 */
	public void setAllSelected(boolean selected) {
		SelectableTableModel<Partner> model = (SelectableTableModel<Partner>) getCustomizibleTableModel();
		for (Partner partner : model.getRecords()) {
			model.setSelected(partner, selected);
		}
	}
}
