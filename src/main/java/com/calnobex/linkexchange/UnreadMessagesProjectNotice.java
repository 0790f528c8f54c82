package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.BaseInfoHolder;

/** Unread messages in the project's inbox; the mailbox shows them. */
class UnreadMessagesProjectNotice extends BaseInfoHolder {
	UnreadMessagesProjectNotice(NoticeManager owner, int count, Object unused) {
		// The count fills the notice text, e.g. 2. Owner and the third argument are not kept.
		super(LinkExchangeTexts.get("notice.unread"), new LinkExchangeTexts("notice.unread.text").getString(count), null);
	}

	/**
	 * Opens the mailbox by clicking its menu item.
	 */
	public void run() {
		NoticeManager.clickMenuItem(LinkExchangeMenuBarView::getTwentyFourthMenuItem);
	}
}
