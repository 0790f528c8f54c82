/*
 * An empty tag that writes the current partner's one-based position in the partner list, which it
 * gets from its enclosing templates.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.EmptyTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.linkexchange.data.PartnerLookup;
import com.calnobex.linkexchange.data.PartnerProvider;

import java.io.IOException;
import java.io.Writer;

/** The number of the current partner in its list. */
public class AnchorTag extends EmptyTag {
	private PartnerLookup partners;
	private PartnerProvider partnerProvider;

	public AnchorTag() {
		super(null, "");
	}

	@Override
	protected void initTag() throws ParentNotFoundException {
		// Both values come from enclosing templates; if either template is missing, initTag throws
		// ParentNotFoundException.
		partners = getTemplateOrThrowParentNotFound(PartnerLookup.class);
		partnerProvider = getTemplateOrThrowParentNotFound(PartnerProvider.class);
	}

	@Override
	protected void transform(Writer out) throws IOException {
		// The lookup's index is zero-based, so the first partner (index 0) prints as 1.
		out.write(Integer.toString(partners.getPartnerIndex(partnerProvider.getPartner()) + 1));
	}
}
