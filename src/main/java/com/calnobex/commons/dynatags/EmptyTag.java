package com.calnobex.commons.dynatags;

import com.calnobex.commons.util.StringKey;

import java.io.IOException;
import java.io.Writer;

/**
 * A tag without a body: it writes a value.
 */
public abstract class EmptyTag extends Tag {
	protected EmptyTag(StringKey description, String name) {
		super(description, name);
	}

	@Override
	protected abstract void transform(Writer out) throws IOException;
}
