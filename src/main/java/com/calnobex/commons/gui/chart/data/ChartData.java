package com.calnobex.commons.gui.chart.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Values by date, oldest first, under a title. */
public class ChartData {
	private final String title;
	private final List<Date> dates = new ArrayList<>();
	private final List<Double> values = new ArrayList<>();

	public ChartData(String title) {
		this.title = title;
	}

	/** Numbers as they are, true as 1 and false as 0; other values are left out. */
	public void add(Date date, Object value) {
		// Null is left out, like any other non-numeric value.
		if (value instanceof Number || value instanceof Boolean) {
			dates.add(date);
			// For example, 3 becomes 3.0, true becomes 1.0, and "x" is dropped. Dates and values
			// stay paired by index, in the order they were added.
			values.add(value instanceof Number ? ((Number) value).doubleValue() : (Boolean) value ? 1 : 0);
		}
	}

	public String getTitle() {
		return title;
	}

	public List<Date> getDates() {
		return dates;
	}

	public List<Double> getValues() {
		return values;
	}
}
