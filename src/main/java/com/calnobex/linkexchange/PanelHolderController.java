/*
 * Wraps a LinkExchangePanel as its view and exposes that panel's index. getPanelIndex needs
 * createView to have run first, because panel is null until then.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

public class PanelHolderController extends PanelController {
	
	private LinkExchangePanel panel;
	
	protected LocalizedPanel createView() {
		panel = new LinkExchangePanel();
		return panel;
	}

	protected void initController() {
		
	}

	protected void refreshData() {
		
	}
	
	public int getPanelIndex() {
		return panel.getPanelIndex();
	}
}
