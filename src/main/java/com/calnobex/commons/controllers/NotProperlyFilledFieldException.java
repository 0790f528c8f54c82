package com.calnobex.commons.controllers;

import com.calnobex.commons.util.StringKey;

import javax.swing.JComponent;

/** What the user filled in a component is refused; the message says why. */
public class NotProperlyFilledFieldException extends Exception {
	private final JComponent component;

	/**
	 * A null key gives an empty message; a null component means nothing takes focus.
	 */
	public NotProperlyFilledFieldException(StringKey messageKey, JComponent component) {
		super(messageKey == null ? "" : messageKey.getString());
		this.component = component;
	}

	public JComponent getComponent() {
		return component;
	}
}
