/*
 * Writes the current date, in the default locale's date format, each time it is rendered.
 */
package com.calnobex.commons.dynatags;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.util.Date;

public class TodayTag extends EmptyTag {
	public TodayTag() {
		super(null, "today");
	}

	@Override
	protected void transform(Writer out) throws IOException {
		out.write(DateFormat.getDateInstance().format(new Date()));
	}
}
