package com.calnobex.linkexchange;

import com.calnobex.commons.util.StringKey;

/** The texts of the preview of a mail template. */
final class MailTemplateKeys {
	/**
	 * Title of the preview dialog opened from the template dialog.
	 */
	static final StringKey TITLE_KEY = new LinkExchangeTexts("mail.preview.title");
	static final StringKey DESCRIPTION_KEY = new LinkExchangeTexts("mail.preview.description");

	private MailTemplateKeys() {
	}
}
