/*
 * Maps tag names to tag classes and builds a new tag for each name that RootTag reads from a
 * template.
 */
package com.calnobex.commons.dynatags;

import java.util.HashMap;
import java.util.Map;

/**
 * Knows the built-in tags and the given ones, by name; makes each with its no-argument constructor.
 */
public class AdvTemplateTagFactory implements CTagFactory {
	private final Map<String, Class<?>> classes = new HashMap<>();

	public AdvTemplateTagFactory(String[] tagNames, Class[] tagClasses) {
		for (Tag tag : new Tag[] {new ThenTag(), new ElseTag(), new TodayTag(), new ImportTag()}) {
			classes.put(tag.getName(), tag.getClass());
		}
		for (int i = 0; i < tagNames.length; i++) {
			// Given tags go in after the built-in ones, so a given name such as else replaces the
			// built-in tag; an empty name uses the class's simple name.
			classes.put(Tag.textName(tagNames[i], tagClasses[i]), tagClasses[i]);
		}
	}

	@Override
	public Tag createTag(String name) throws TagException {
		Class<?> type = classes.get(name);
		try {
			// An unknown name finds no class, and the resulting NullPointerException becomes a
			// TagException without a tag.
			return (Tag) type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | NullPointerException e) {
			throw new TagException(name, null);
		}
	}
}
