/*
 * Stores one check of a partner as a record bean: its status, when it ran, and the anchor text and
 * URL of the link back that was found. The constructor that takes a validator result copies those
 * values and stamps the current time. The constructor that takes a parent only sets the status to
 * NOT_CHECKED. getLinkInfo rebuilds an ILinkInfo view from the two stored anchor fields.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.io.searchengine.validator.ILinkInfo;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.validator.PartnerValidatorScanResult;

import java.util.Date;

/**
 * The last check of a partner: its status, date and the link back that was found.
 */
public class ScanResult extends RecordBean {
	public static final StringValueField<ScanResult> LINK_INFO_ANCHOR_TEXT = new StringValueField<ScanResult>(null, ScanResult.class);
	public static final URLValueField<ScanResult> LINK_INFO_ANCHOR_URL = new URLValueField<ScanResult>(null, ScanResult.class);
	public static final ModifiableField<ScanResult, ScanStatus> PROPERTY_SCAN_STATUS =
			new ModifiableField<ScanResult, ScanStatus>(null, ScanResult.class, ScanStatus.class);
	public static final DateValueField<ScanResult> PROPERTY_SCAN_DATE = new DateValueField<ScanResult>(null, ScanResult.class);

	public ScanResult(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/**
	 * Sets no scan date, so getScanDate returns whatever the date field holds.
	 */
	public ScanResult(RecordBean parent) {
		super(parent);
		set(PROPERTY_SCAN_STATUS, ScanStatus.NOT_CHECKED);
	}

	/**
	 * The scan date is the clock time at construction and is not taken from the validator result.
	 */
	public ScanResult(Partner partner, PartnerValidatorScanResult result) {
		super(partner);
		set(PROPERTY_SCAN_STATUS, result.getScanStatus());
		set(PROPERTY_SCAN_DATE, new Date());
		set(LINK_INFO_ANCHOR_TEXT, result.getAnchorText());
		set(LINK_INFO_ANCHOR_URL, result.getAnchorUrl());
	}

	public ScanStatus getScanStatus() {
		return get(PROPERTY_SCAN_STATUS);
	}

	public Date getScanDate() {
		return get(PROPERTY_SCAN_DATE);
	}

	/**
	 * The null check means a record with no stored status counts as not OK rather than failing.
	 */
	public boolean isOkStatus() {
		return getScanStatus() != null && getScanStatus().isOkStatus();
	}

	/**
	 * The link back that was found, or null when none was found.
	 */
	public ILinkInfo getLinkInfo() {
		String anchorText = get(LINK_INFO_ANCHOR_TEXT);
		UnicodeURL anchorUrl = get(LINK_INFO_ANCHOR_URL);
		// Only the anchor text reaches the returned lambda; the URL is used only, together with
		// the text, to decide whether anything was found. For example, a null text with a URL set
		// gives a non-null link whose text is null.
		return anchorText == null && anchorUrl == null ? null : () -> anchorText;
	}
}
