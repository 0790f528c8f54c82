package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.BaseInfoHolder;

/** Many partners on the project's only link page; the link pages job spreads them. */
class StaleProjectInfo extends BaseInfoHolder {
	StaleProjectInfo(NoticeManager owner, Object unused) {
		super(LinkExchangeTexts.get("notice.stale"), LinkExchangeTexts.get("notice.stale.text"), null);
	}

	/**
	 * Acts by clicking the menu item, so it takes the same path as a user click.
	 */
	public void run() {
		NoticeManager.clickMenuItem(LinkExchangeMenuBarView::getSixteenthMenuItem);
	}
}
