package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ClickableLabel;
import com.calnobex.linkexchange.data.BaseInfoHolder;

import java.awt.Panel;

/** The link of a notice card: a click starts what the notice offers. */
class InfoLinkLabel extends ClickableLabel {
	/**
	 * The notice whose action a click starts.
	 */
	private final BaseInfoHolder notice;

	InfoLinkLabel(Panel card, BaseInfoHolder notice) {
		this.notice = notice;
	}

	@Override
	protected void clicked() {
		// Runs the notice's action on every click; clicking again runs it again.
		notice.run();
	}
}
