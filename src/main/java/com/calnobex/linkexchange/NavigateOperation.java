package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.operations.Operation;

/** Sends the browser to the address the runnable (NavigateSelectedRunnable, SingleOperationRunner) names or, when it names none, to the page its controller computes. */
class NavigateOperation extends Operation {
	private final LinkBrowserController owner;
	private final String url;

	NavigateOperation(NavigateSelectedRunnable runnable, String name) {
		this(runnable.owner, runnable.url, name);
	}

	NavigateOperation(SingleOperationRunner runner, String name) {
		this(runner.controller, runner.text, name);
	}

	private NavigateOperation(LinkBrowserController owner, String url, String name) {
		super(name);
		this.owner = owner;
		this.url = url;
	}

	@Override
	protected void execute() throws Exception {
		// The flag stays set for the whole navigation; NavigateSelectedRunnable checks it after
		// the dialog to stop loading.
		LinkBrowserController.setNavigatingOf(owner, true);
		// A null url falls back to computeUrl; if that is null, nothing is loaded but the flag is
		// still cleared.
		String page = url != null ? url : owner.computeUrl();
		if (page != null) {
			LinkBrowserController.webBrowserOf(owner).navigate(page);
		}
		LinkBrowserController.setNavigatingOf(owner, false);
	}
}
