package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ObjectGetter;

import ice.storm.Viewport;

/** The container a viewport of the ICEbrowser engine shows in: the callback's browser panel. */
class TopLevelContainerFactory extends ObjectGetter {
	final BrowserViewportCallback callback;
	final Viewport viewport;

	TopLevelContainerFactory(BrowserViewportCallback callback, Viewport viewport) {
		this.callback = callback;
		this.viewport = viewport;
	}

	/**
	 * The panel is looked up on each call rather than stored.
	 */
	protected Object getObject() {
		return BrowserViewportCallback.getPanel(callback);
	}
}
