/*
 * Just before the Edit menu opens, enables or disables every item in it, depending on whether the
 * menu bar controller reports a current project panel. Checking each time the menu opens keeps the
 * states in step without listening for projects opening or closing.
 */
package com.calnobex.linkexchange;

import java.awt.Component;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/** The Edit menu's items act on the current project: they are enabled while one is open. */
class EditMenuPopupListener implements PopupMenuListener {
	final LinkExchangeMenuBarController controller;
	final LinkExchangeMenuBarView view;

	EditMenuPopupListener(LinkExchangeMenuBarController controller, LinkExchangeMenuBarView view) {
		this.controller = controller;
		this.view = view;
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		boolean projectOpen = LinkExchangeMenuBarController.accessCurrentProjectPanelController(controller) != null;
		for (Component item : view.getEditMenu().getMenuComponents()) {
			item.setEnabled(projectOpen);
		}
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
