package com.calnobex.linkexchange.data;

/** Work handed to another thread. */
public interface PendingTask {
	/**
	 * Takes no arguments and returns nothing, so a task carries its own input.
	 */
	void execute();
}
