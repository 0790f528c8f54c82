package com.calnobex.linkexchange;

import ice.storm.StormBase;

import javax.swing.JPanel;

/** A browser panel on the ICEbrowser engine; it is the top-level container of the engine's viewports. */
class StormBrowserPanel extends JPanel {
	/**
	 * Set only through initBase; null until then.
	 */
	private StormBase base;

	static void initBase(StormBrowserPanel panel, StormBase base) {
		panel.base = base;
	}
}
