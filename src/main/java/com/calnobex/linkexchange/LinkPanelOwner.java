package com.calnobex.linkexchange;

/** The owner of a link panel, which can put the panel back as it was. */
interface LinkPanelOwner {
	void reset();

	static void reset(LinkPanelOwner owner) {
		owner.reset();
	}
}
