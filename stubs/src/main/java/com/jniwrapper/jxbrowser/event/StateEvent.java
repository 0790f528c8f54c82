// Stand-in for com.jniwrapper.jxbrowser.event.StateEvent (JxBrowser 1.x): a page load began or ended.
package com.jniwrapper.jxbrowser.event;

public class StateEvent {
	private final boolean loadingDocument;

	public StateEvent(boolean loadingDocument) {
		this.loadingDocument = loadingDocument;
	}

	public boolean isLoadingDocument() {
		return loadingDocument;
	}
}
