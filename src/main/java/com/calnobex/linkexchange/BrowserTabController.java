package com.calnobex.linkexchange;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.PartnerSearchSettings;
import com.calnobex.linkexchange.data.SettingsProvider;

/** The project's browser tab: it opens the pages asked for (the partners' sites) and those the user goes to. */
public class BrowserTabController extends LinkBrowserController implements SettingsProvider {
	public BrowserTabController() {
		super(false);
	}

	public void openUrl(UnicodeURL url) {
		// UrlComboBox passes only popup choices to its item listeners, so navigation is started
		// explicitly after the item is set.
		getNavigationPanel().getUrlComboBox().setSelectedItem(url);
		navigateToSelectedOf(this);
	}

	/** The tab computes no page of its own. */
	@Override
	protected String computeUrl() {
		return null;
	}

	/** The tab shows no links page: it has no settings for one. */
	@Override
	public PartnerSearchSettings getSettings() {
		return null;
	}
}
