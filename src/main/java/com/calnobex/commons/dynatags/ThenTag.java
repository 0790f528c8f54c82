/*
 * Writes its body only while the nearest enclosing IfTag holds; with no IfTag above it, nothing is
 * written. ElseTag inverts the test through shows.
 */
package com.calnobex.commons.dynatags;

import java.io.IOException;
import java.io.Writer;

public class ThenTag extends Tag {
	public ThenTag() {
		this("then");
	}

	ThenTag(String name) {
		super(null, name);
	}

	boolean shows(boolean condition) {
		return condition;
	}

	@Override
	protected void transform(Writer out) throws IOException {
		IfTag condition = getTemplate(IfTag.class);
		if (condition != null && shows(condition.isTrue())) {
			super.transform(out);
		}
	}
}
