package com.calnobex.linkexchange;

/** The address box's list offers the addresses recently shown in the program's browsers, the latest first. */
class UrlComboPopupListener extends ComboPopupListener {
	/**
	 * The popup listener works on the controller's navigation panel.
	 */
	UrlComboPopupListener(LinkExchangeBrowserController controller) {
		super(LinkExchangeBrowserController.peekNavigationPanel(controller));
	}
}
