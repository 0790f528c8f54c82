package com.calnobex.commons.data.field.types;

import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

/** How a value of a given class is read from text; a value of any other class is the text itself. */
public class ElementalType<T> {
	private final Class<?> type;

	public ElementalType(Class<?> type) {
		this.type = type;
	}

	@SuppressWarnings("unchecked")
	public T deserialize(String text) throws IOException {
		if (type == UnicodeURL.class) {
			return (T) StringUtil.getNotEmptyURL(text);
		}
		// Boolean.valueOf gives true only for "true" in any case; any other text, even "yes", is
		// false.
		return (T) (type == Boolean.class ? Boolean.valueOf(text.trim()) : text);
	}
}
