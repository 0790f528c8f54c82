package com.calnobex.commons.concurrent.util;

/**
 * An operation failed; the cause tells why.
 */
public class ExecutionException extends Exception {
	/**
	 * Keeps only a cause. The message is the one Exception derives from that cause.
	 */
	public ExecutionException(Throwable cause) {
		super(cause);
	}
}
