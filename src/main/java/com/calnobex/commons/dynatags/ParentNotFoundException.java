/*
 * Raised when a tag has no enclosing template of the needed type; the message is that type's class
 * name.
 */
package com.calnobex.commons.dynatags;

public class ParentNotFoundException extends TagException {
	public ParentNotFoundException(Tag tag, Class<?> parentType) {
		super(parentType.getName(), tag);
	}
}
