package com.calnobex.linkexchange;

/**
 * Asks whether to go on.
 */
public abstract class ConfirmationCondition {
	/**
	 * Returns true to go on.
	 */
	public abstract boolean confirm();
}
