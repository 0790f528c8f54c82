package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.AdvTemplateTagFactory;
import com.calnobex.commons.dynatags.CTagFactory;
import com.calnobex.commons.dynatags.Tag;
import com.calnobex.commons.dynatags.TagException;

/** The tags of mail templates: the sender's and the partner's name and address, and the built-in ones. */
class TagContext implements CTagFactory {
	private final CTagFactory builtIn = new AdvTemplateTagFactory(new String[0], new Class[0]);

	@Override
	public Tag createTag(String name) throws TagException {
		// The four mail tags are checked first, so they shadow built-in tags of the same name.
		// Fresh instances are made on every call.
		for (Tag tag : new Tag[] {new OwnerNameTag(), new OwnerEmailTag(), new ContactNameTag(), new ContactEmailTag()}) {
			if (tag.getName().equals(name)) {
				return tag;
			}
		}
		// Any other name goes to the built-in factory.
		return builtIn.createTag(name);
	}
}
