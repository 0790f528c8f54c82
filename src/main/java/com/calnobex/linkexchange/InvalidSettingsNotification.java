package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.BaseInfoHolder;

/** The project lacks the address its mail comes from; the mail settings take it. */
class InvalidSettingsNotification extends BaseInfoHolder {
	/**
	 * Title and text come from the "notice.settings" keys.
	 */
	InvalidSettingsNotification(NoticeManager owner, Object unused) {
		super(LinkExchangeTexts.get("notice.settings"), LinkExchangeTexts.get("notice.settings.text"), null);
	}

	public void run() {
		// Runs the action by clicking the menu bar's own menu item.
		NoticeManager.clickMenuItem(LinkExchangeMenuBarView::getTwentyFirstMenuItem);
	}
}
