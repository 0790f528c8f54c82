package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.LinkInfo;

/** Makes a link of the project. */
abstract class BaseLinkInfoTask {
	BaseLinkInfoTask(String name) {
	}

	/**
	 * May throw any exception, so callers must handle a link that could not be made.
	 */
	public abstract LinkInfo createLinkInfo() throws Exception;
}
