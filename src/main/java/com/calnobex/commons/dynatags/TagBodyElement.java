package com.calnobex.commons.dynatags;

/**
 * A tag in the body of another; the body's other elements are its text, as strings.
 */
public class TagBodyElement {
	private final Tag tag;

	/**
	 * Package-private, so only this package wraps tags as body elements.
	 */
	TagBodyElement(Tag tag) {
		this.tag = tag;
	}

	public Tag getTag() {
		return tag;
	}
}
