package com.calnobex.linkexchange.data.util;

/**
 * How a partner links: back to us in exchange for our link, or one way.
 */
public enum LinkType {
	LINK_TYPE_RECIPROCAL("Reciprocal"),
	LINK_TYPE_ONE_WAY("One way");

	private final String displayValue;

	LinkType(String displayValue) {
		this.displayValue = displayValue;
	}

	/**
	 * A readable label, e.g. "One way" for LINK_TYPE_ONE_WAY; it differs from name().
	 */
	public String getDisplayValue() {
		return displayValue;
	}
}
