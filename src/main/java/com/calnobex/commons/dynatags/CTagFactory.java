package com.calnobex.commons.dynatags;

/**
 * Makes the tag that a template names.
 */
public interface CTagFactory {
	/**
	 * Throws TagException when the name is unknown or the tag cannot be made.
	 */
	Tag createTag(String name) throws TagException;
}
