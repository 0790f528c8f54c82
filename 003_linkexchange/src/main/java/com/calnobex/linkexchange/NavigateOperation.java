package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.operations.Operation;

/** Sends the browser to the address the runnable names or, when it names none, to the page its controller computes. */
class NavigateOperation extends Operation {
	private final NavigateSelectedRunnable runnable;

	NavigateOperation(NavigateSelectedRunnable runnable, String name) {
		super(name);
		this.runnable = runnable;
	}

	@Override
	protected void execute() throws Exception {
		LinkBrowserController owner = runnable.owner;
		LinkBrowserController.setNavigatingOf(owner, true);
		String url = runnable.operationName != null ? runnable.operationName : owner.computeUrl();
		if (url != null) {
			LinkBrowserController.webBrowserOf(owner).navigate(url);
		}
		LinkBrowserController.setNavigatingOf(owner, false);
	}
}
