package com.calnobex.linkexchange.validator;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.ScanStatus;

/**
 * What one check of a partner found: the status, the page where the link back was looked for, and the link.
 */
public class PartnerValidatorScanResult {
	private final ScanStatus scanStatus;
	private final UnicodeURL locationPage;
	private final String anchorText;
	private final UnicodeURL anchorUrl;

	/**
	 * PartnerValidator passes null anchorText and anchorUrl with LINK_NOT_FOUND. locationPage is
	 * the page that was checked, or the page where the link was found.
	 */
	public PartnerValidatorScanResult(ScanStatus scanStatus, UnicodeURL locationPage, String anchorText, UnicodeURL anchorUrl) {
		this.scanStatus = scanStatus;
		this.locationPage = locationPage;
		this.anchorText = anchorText;
		this.anchorUrl = anchorUrl;
	}

	public ScanStatus getScanStatus() {
		return scanStatus;
	}

	public UnicodeURL getLocationPage() {
		return locationPage;
	}

	public String getAnchorText() {
		return anchorText;
	}

	public UnicodeURL getAnchorUrl() {
		return anchorUrl;
	}
}
