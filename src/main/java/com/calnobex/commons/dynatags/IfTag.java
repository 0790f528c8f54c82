package com.calnobex.commons.dynatags;

import com.calnobex.commons.util.StringKey;

/**
 * A condition: of its body, the {@link ThenTag}s are written when it holds, the {@link ElseTag}s when not.
 */
public abstract class IfTag extends Tag {
	protected IfTag(StringKey description, String name) {
		super(description, name);
	}

	/**
	 * Decides whether the Then or the Else parts of the body are written.
	 */
	protected abstract boolean isTrue();
}
