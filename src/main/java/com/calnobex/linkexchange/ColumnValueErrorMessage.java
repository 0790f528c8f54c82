package com.calnobex.linkexchange;

import com.calnobex.commons.util.StringKey;

/** A value of a CSV column that cannot be read into the column's field. */
class ColumnValueErrorMessage extends StringKey {
	/**
	 * The message text is fixed at construction from the value and the column name.
	 */
	ColumnValueErrorMessage(PartnersCsvImportController controller, String value, String columnName) {
		super(new LinkExchangeTexts("import.csv.badValue").getString(value, columnName));
	}
}
