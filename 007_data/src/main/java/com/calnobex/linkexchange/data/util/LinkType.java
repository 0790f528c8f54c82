package com.calnobex.linkexchange.data.util;

/**
 * How a partner links: back to us in exchange for our link, or one way.
 */
public enum LinkType {
	LINK_TYPE_RECIPROCAL,
	LINK_TYPE_ONE_WAY
}
