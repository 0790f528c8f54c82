/*
 * Tag that writes the class's fixed address constant to the output each time it is transformed.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.EmptyTag;

import java.io.IOException;
import java.io.Writer;

/** The maker's address. */
public class ImageBaseTag extends EmptyTag {
	private static final String address = "";

	public ImageBaseTag() {
		super(null, "");
	}

	@Override
	protected void transform(Writer out) throws IOException {
		out.write(address);
	}
}
