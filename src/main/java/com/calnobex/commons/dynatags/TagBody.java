package com.calnobex.commons.dynatags;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * What stands between a tag's start and end: text (a string, maybe empty) before, between and after each tag.
 */
public class TagBody {
	private final List<Object> elements = new ArrayList<>();

	public List<Object> getBodyElements() {
		return elements;
	}

	/**
	 * Writes text as it stands and each nested tag through its own transform, in body order.
	 */
	void transform(Writer out) throws IOException {
		for (Object element : elements) {
			// An element that is not a tag element must be a string, or the cast fails.
			if (element instanceof TagBodyElement) {
				((TagBodyElement) element).getTag().transform(out);
			} else {
				out.write((String) element);
			}
		}
	}
}
