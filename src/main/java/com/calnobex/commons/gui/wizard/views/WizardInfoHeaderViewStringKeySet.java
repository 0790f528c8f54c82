package com.calnobex.commons.gui.wizard.views;

import com.calnobex.commons.util.StringKey;

/** The texts of the header above a wizard page. */
public class WizardInfoHeaderViewStringKeySet {
	private final StringKey titleKey;

	public WizardInfoHeaderViewStringKeySet(StringKey titleKey) {
		this.titleKey = titleKey;
	}

	public String getTitle() {
		// A null key gives an empty title.
		return titleKey == null ? "" : titleKey.getString();
	}
}
