/*
 * A bodiless import tag whose src parameter names a template. That template's text comes from the
 * nearest enclosing AdvRootTag, or from an AdvRootTag held as the root's data.
 */
package com.calnobex.commons.dynatags;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes the template that {@link AdvRootTag#getImport} gives for its path, read when first written.
 */
public class ImportTag extends EmptyTag {
	private static final String PATH = "src";
	private String path;

	public ImportTag() {
		super(null, "import");
	}

	@Override
	public void setParameter(String name, String value) throws TagException {
		if (PATH.equals(name)) {
			path = value;
		}
		super.setParameter(name, value);
	}

	@Override
	protected void transform(Writer out) throws IOException {
		AdvRootTag root = getTemplate(AdvRootTag.class);
		// The import is read only once: after that, tagBody is set. With no AdvRootTag above the
		// tag, nothing is written.
		if (tagBody == null && root != null) {
			// The body must exist before read runs, because read appends the imported text and
			// tags to this tag's body and then initializes them.
			tagBody = new TagBody();
			try (InputStream in = root.getImport(path)) {
				root.read(new String(in.readAllBytes(), StandardCharsets.UTF_8), this);
			} catch (TagException e) {
				throw new IOException(e.getMessage(), e);
			}
		}
		if (tagBody != null) {
			tagBody.transform(out);
		}
	}
}
