package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.RootTag;
import com.calnobex.commons.dynatags.TagException;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;

import java.io.IOException;
import java.io.UncheckedIOException;

/** The text of a mail template (its subject or body) read with the mail tags; it writes the text for a partner. */
class TagTransformer extends RootTag {
	/**
	 * Null until set. Set project and partner before transform so the tags can read them.
	 */
	private LinkAssistantProject project;
	private Partner partner;

	TagTransformer(TagContext context, String text) throws TagException {
		super(context, text);
	}

	LinkAssistantProject getProject() {
		return project;
	}

	void setProject(LinkAssistantProject project) {
		this.project = project;
	}

	Partner getPartner() {
		return partner;
	}

	void setPartner(Partner partner) {
		this.partner = partner;
	}

	/**
	 * super.transform declares IOException. This override does not, so the exception leaves
	 * wrapped.
	 */
	@Override
	public String transform() {
		try {
			return super.transform();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
