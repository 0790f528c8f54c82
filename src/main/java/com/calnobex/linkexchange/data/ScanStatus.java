package com.calnobex.linkexchange.data;

import com.calnobex.commons.util.PartialApplicationStringKey;
import com.calnobex.commons.util.StringKeyStorage;

/**
 * The outcome of checking a partner's page for the link back to the project's site.
 */
public enum ScanStatus {
	/**
	 * LINK_NOT_FOUND and PAGE_ERROR share a severity, so colour alone cannot tell them apart.
	 */
	NOT_CHECKED(ScanStatusSeverity.NONE),
	LINK_FOUND(ScanStatusSeverity.OK),
	NOFOLLOW_LINK_FOUND(ScanStatusSeverity.WARNING),
	LINK_NOT_FOUND(ScanStatusSeverity.ERROR),
	PAGE_ERROR(ScanStatusSeverity.ERROR);

	private static final StringKeyStorage TEXTS = new StringKeyStorage.Bundle("com.calnobex.linkexchange.LinkExchangeTexts");
	private final ScanStatusSeverity severity;

	ScanStatus(ScanStatusSeverity severity) {
		this.severity = severity;
	}

	/** A link back was found. */
	public boolean isOkStatus() {
		// A nofollow link counts as found, though it is not dofollow.
		return this == LINK_FOUND || this == NOFOLLOW_LINK_FOUND;
	}

	/** A link back that search engines follow was found. */
	public boolean isDofollowStatus() {
		return this == LINK_FOUND;
	}

	public ScanStatusSeverity getSeverity() {
		return severity;
	}

	public String getDescription() {
		// The key follows the constant name, as in "scan.status.PAGE_ERROR"; renaming a constant
		// means renaming its text key too.
		return new PartialApplicationStringKey(TEXTS, "scan.status." + name()).getString();
	}
}
