package com.calnobex.commons.dynatags;

import com.calnobex.commons.util.StringKey;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;

/**
 * Writes its body once for each element of its collection, that element being the current one.
 */
public abstract class ForEachTag<T> extends Tag {
	protected ForEachTag(StringKey description, String name) {
		super(description, name);
	}

	public abstract Collection<T> getCollection();

	public abstract void setCurrent(T current);

	@Override
	protected void transform(Writer out) throws IOException {
		// The body is written once per element, in collection order. An empty collection writes
		// nothing.
		for (T element : getCollection()) {
			// The current element is set before each pass so that nested tags read it.
			setCurrent(element);
			super.transform(out);
		}
	}
}
