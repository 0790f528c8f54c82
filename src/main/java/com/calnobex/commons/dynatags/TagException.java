/*
 * A template error that carries the tag where it arose; the tag may be null.
 */
package com.calnobex.commons.dynatags;

public class TagException extends GeneratorException {
	private final Tag tag;

	public TagException(String message, Tag tag) {
		super(message);
		this.tag = tag;
	}

	public Tag getTag() {
		return tag;
	}
}
