package com.calnobex.linkexchange;

/** Sends the browser to the address or, when there is none, to the page its controller computes. */
class NavigateRunnable implements Runnable {
	final LinkExchangeBrowserController owner;
	final String url;

	NavigateRunnable(LinkExchangeBrowserController owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	public void run() {
		try {
			LinkExchangeBrowserController.setBusyOf(owner, true);
			// A null url falls back to getPageContent; if that is null too, nothing is loaded.
			String page = url != null ? url : owner.getPageContent();
			if (page != null) {
				LinkExchangeBrowserController.getBrowser(owner).navigate(page);
			}
			LinkExchangeBrowserController.setBusyOf(owner, false);
		} catch (Exception e) {
			// Errors go to the controller instead of leaving run.
			owner.handleException(e);
		}
	}
}
