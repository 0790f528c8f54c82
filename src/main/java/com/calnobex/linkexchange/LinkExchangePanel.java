package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

/** A panel of panels, one of them shown at a time. */
class LinkExchangePanel extends LocalizedPanel {
	/** The index of the panel shown; -1 while none is. */
	int getPanelIndex() {
		// Scans in component order, so with several visible the lowest index is returned.
		for (int i = 0; i < getComponentCount(); i++) {
			if (getComponent(i).isVisible()) {
				return i;
			}
		}
		return -1;
	}
}
