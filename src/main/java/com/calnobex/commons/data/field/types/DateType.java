/*
 * Reads dates with the default locale's date format after trimming surrounding whitespace. Text
 * that does not parse is rethrown as an IOException.
 */
package com.calnobex.commons.data.field.types;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/** Dates, read in the default locale's format. */
public class DateType extends ElementalType<Date> {
	public DateType() {
		super(Date.class);
	}

	@Override
	public Date deserialize(String text) throws IOException {
		try {
			return DateFormat.getDateInstance().parse(text.trim());
		} catch (ParseException e) {
			throw new IOException(e);
		}
	}
}
