/*
 * Builds a project's content as two tabs, the partners table first and the browser second, and
 * routes page openings to either. initController creates the job controller and both tab
 * controllers, then puts a popup menu on the partners table whose two entries act on the table's
 * selection. showURL opens a page in the browser tab, bringing that tab to the front, or hands the
 * address as a string to the system's browser.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.util.BrowserURLHandler;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.os.Platform;

import java.awt.BorderLayout;

import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;

/**
 * The content of a project's tab: the partners table, on which the project's jobs act, and the browser tab. Pages
 * open in the browser tab or in the system's browser; the table's menu opens the selected partners' sites in either.
 */
public class LinkProjectTabController extends PanelController implements BrowserURLHandler {
	private final JTabbedPane tabs = new JTabbedPane();
	private LinkProjectController projectController;
	private ColumnsTabController columnsTabController;
	private BrowserTabController browserTab;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		view.add(tabs);
		return view;
	}

	@Override
	protected void initController() {
		projectController = createSubController(LinkProjectController.class);
		columnsTabController = createSubController(ColumnsTabController.class);
		browserTab = createSubController(BrowserTabController.class);
		tabs.addTab(LinkExchangeTexts.get("tab.partners"), columnsTabController.getViewComponent());
		tabs.addTab(LinkExchangeTexts.get("tab.browser"), browserTab.getViewComponent());
		JPopupMenu menu = new JPopupMenu();
		// The first entry takes the text of the menu bar's thirty-second numbered item.
		menu.add(LinkExchangeTexts.get("menu.item.32")).addActionListener(new PartnerNavigationListener(columnsTabController));
		menu.add(LinkExchangeTexts.get("partners.openSites")).addActionListener(new OpenPartnerSiteActionListener(columnsTabController));
		columnsTabController.getCustomizableTable().setComponentPopupMenu(menu);
	}

	@Override
	public void invalidateData() {
		// Only the partners table is invalidated; the browser tab is not touched here.
		columnsTabController.invalidateData();
	}

	public LinkProjectController getProjectController() {
		return projectController;
	}

	public ColumnsTabController getColumnsTabController() {
		return columnsTabController;
	}

	/** The browser tab; select: show it. */
	public BrowserTabController getBrowserTab(boolean select) {
		if (select) {
			// Selecting the browser component switches the tabbed pane to it before the caller
			// uses the tab.
			tabs.setSelectedComponent(browserTab.getViewComponent());
		}
		return browserTab;
	}

	public void showURL(boolean internalUI, UnicodeURL url) {
		if (internalUI) {
			getBrowserTab(true).openUrl(url);
		} else {
			Platform.openURL(StringUtil.toString(url));
		}
	}
}
