package com.calnobex.linkexchange;

import java.net.NoRouteToHostException;

/** No route to the engine: the network or a firewall stops the check. */
class NoRouteErrorTask implements Runnable {
	final LinkPopularityController owner;
	final NoRouteToHostException exception;

	NoRouteErrorTask(LinkPopularityController owner, NoRouteToHostException exception) {
		this.owner = owner;
		this.exception = exception;
	}

	public void run() {
		// Reports with the popularity.noRoute text, keeping the exception with it.
		owner.handleException(new LinkExchangeTexts("popularity.noRoute"), exception);
	}
}
