/*
 * Rebuilds the address box's list from the shared URL list each time its popup is about to open.
 * It then restores the text the editor held before the new model replaced the selection.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.UnicodeURL;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/** The address box's list offers the addresses recently shown in the program's browsers, the latest first. */
class ComboPopupListener implements PopupMenuListener {
	final BrowserNavigationPanel panel;

	ComboPopupListener(LinkBrowserController controller) {
		this(LinkBrowserController.navigationPanelOf(controller));
	}

	ComboPopupListener(BrowserNavigationPanel panel) {
		this.panel = panel;
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		JComboBox<Object> box = panel.getUrlComboBox();
		Object typed = box.getEditor().getItem();
		Vector<Object> urls = new Vector<>();
		// Removing before inserting at the front reverses the order and keeps a repeated address
		// once, at its latest place: [a, b, a] gives [a, b].
		for (UnicodeURL url : SharedUrlList.getInstance().getUrls()) {
			urls.remove(url);
			urls.add(0, url);
		}
		box.setModel(new DefaultComboBoxModel<>(urls));
		box.setSelectedItem(typed);
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
