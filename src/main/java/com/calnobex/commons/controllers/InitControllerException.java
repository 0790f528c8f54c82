package com.calnobex.commons.controllers;

/** A controller could not be made or built. */
public class InitControllerException extends RuntimeException {
	/**
	 * Unchecked, so init passes it on unwrapped.
	 */
	public InitControllerException(Throwable cause) {
		super(cause);
	}
}
