package com.calnobex.commons.dynatags;

public class GeneratorException extends Exception {
	/**
	 * Message only; no cause is kept.
	 */
	public GeneratorException(String message) {
		super(message);
	}
}
