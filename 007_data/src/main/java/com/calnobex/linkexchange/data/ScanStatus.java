package com.calnobex.linkexchange.data;

/**
 * The outcome of checking a partner's page for the link back to the project's site.
 */
public enum ScanStatus {
	NOT_CHECKED,
	LINK_FOUND,
	NOFOLLOW_LINK_FOUND,
	LINK_NOT_FOUND,
	PAGE_ERROR;

	/** A link back was found. */
	public boolean isOkStatus() {
		return this == LINK_FOUND || this == NOFOLLOW_LINK_FOUND;
	}

	/** A link back that search engines follow was found. */
	public boolean isDofollowStatus() {
		return this == LINK_FOUND;
	}
}
