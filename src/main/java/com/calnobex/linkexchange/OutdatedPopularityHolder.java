package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.BaseInfoHolder;

/** The site's popularity was not checked in the last two weeks; the popularity check does it. */
class OutdatedPopularityHolder extends BaseInfoHolder {
	/**
	 * The argument is ignored.
	 */
	OutdatedPopularityHolder(Object unused) {
		super(LinkExchangeTexts.get("notice.popularity"), LinkExchangeTexts.get("notice.popularity.text"), null);
	}

	public void run() {
		// Acts as if the user chose the menu item the method reference picks.
		NoticeManager.clickMenuItem(LinkExchangeMenuBarView::getTwentyEighthMenuItem);
	}
}
