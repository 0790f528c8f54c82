package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.EmptyTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;

import java.io.IOException;
import java.io.Writer;
import java.util.function.BiFunction;

/** A tag of a mail template: it writes a value of the project or of the partner the mail goes to. */
public abstract class MailMacroTag extends EmptyTag {
	/**
	 * Takes the project and the partner of the enclosing transformer and returns the text to
	 * write.
	 */
	private final BiFunction<LinkAssistantProject, Partner, String> value;
	private TagTransformer transformer;

	protected MailMacroTag(String name, BiFunction<LinkAssistantProject, Partner, String> value) {
		super(null, name);
		this.value = value;
	}

	@Override
	protected void initTag() throws ParentNotFoundException {
		// Throws ParentNotFoundException unless the tag is inside a TagTransformer, so transform
		// may run only after initTag.
		transformer = getTemplateOrThrowParentNotFound(TagTransformer.class);
	}

	@Override
	protected void transform(Writer out) throws IOException {
		// Project and partner are read from the transformer at write time, not when the tag is set
		// up.
		IOUtils.append(out, value.apply(transformer.getProject(), transformer.getPartner()));
	}
}
