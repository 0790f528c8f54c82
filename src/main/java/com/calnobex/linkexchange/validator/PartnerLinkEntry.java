/*
 * Holds one partner link's nofollow and indexed flags, anchor text, and source and target URLs,
 * each set once in the constructor and read through static accessors that take the entry as an
 * argument; PartnerLinkEntryComparator orders entries by the two flags.
 */
package com.calnobex.linkexchange.validator;

import com.calnobex.commons.util.UnicodeURL;

class PartnerLinkEntry {
	private final boolean nofollow;	
	private final boolean indexed;
	private final String anchorText;
	private final UnicodeURL sourceUrl;
	private final UnicodeURL targetUrl;	
	
	/**
	 * Argument order differs from field order: the anchor text and URLs come between the
	 * nofollow and indexed flags.
	 */
	PartnerLinkEntry(boolean nofollow, String anchorText, UnicodeURL sourceUrl, UnicodeURL targetUrl, boolean indexed) {
		this.targetUrl = targetUrl;
		this.sourceUrl = sourceUrl;
		this.anchorText = anchorText;		
		this.nofollow = nofollow;
		this.indexed = indexed;
	}
	
	/**
	 * A null entry makes these accessors throw NullPointerException instead of returning a
	 * default.
	 */
	static boolean getNofollow(PartnerLinkEntry entry) {
		return entry.nofollow;
	}
	
	static boolean getIndexed(PartnerLinkEntry entry) {
		return entry.indexed;
	}
	
	static String getAnchorText(PartnerLinkEntry entry) {
		return entry.anchorText;
	}
	
	static UnicodeURL getSourceUrl(PartnerLinkEntry entry) {
		return entry.sourceUrl;
	}
	
	static UnicodeURL getTargetUrl(PartnerLinkEntry entry) {
		return entry.targetUrl;
	}
	
}
