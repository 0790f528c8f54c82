package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.io.PageReader;
import com.calnobex.linkexchange.data.Partner;

import java.util.Locale;

/**
 * Checks a partner's page (the page linking back, else the site): it must be read and hold none of the stop words.
 * A page that passes is followed by operationSuccess() when the check is to tell of it.
 */
class PartnerPageCheckOperation extends Operation {
	private final PageReader pageReader;
	private final Partner partner;
	private final String[] stopWords;
	private final boolean notifyChecked;

	PartnerPageCheckOperation(PageReader pageReader, Partner partner, String[] stopWords, boolean notifyChecked) {
		// The operation is named after the domain; String.valueOf gives "null" when there is none.
		super(String.valueOf(partner.getLinkInfo().getDomain()));
		this.pageReader = pageReader;
		this.partner = partner;
		this.stopWords = stopWords;
		this.notifyChecked = notifyChecked;
	}

	@Override
	protected void execute() throws Exception {
		// Lower-casing both sides with Locale.ROOT makes the match case-blind and the same under
		// any default locale.
		String page = pageReader.readPage(partner.getBacklinkPage() != null ? partner.getBacklinkPage() : partner.getLinkInfo().getDomain())
				.toLowerCase(Locale.ROOT);
		for (String word : stopWords) {
			// The first stop word found is logged and ends the check without success; an empty
			// list lets every page that was read pass.
			if (page.contains(word.toLowerCase(Locale.ROOT))) {
				log(word);
				return;
			}
		}
		if (notifyChecked) {
			operationSuccess();
		}
	}

	/**
	 * Hook for subclasses; does nothing here.
	 */
	protected void operationSuccess() {
	}
}
