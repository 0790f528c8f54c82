package com.calnobex.linkexchange.validator;

import java.util.Comparator;

class PartnerLinkEntryComparator implements Comparator<PartnerLinkEntry> {
	
	PartnerLinkEntryComparator() {
	}

	// Followed entries first; within the same group, indexed entries first
	public int compare(PartnerLinkEntry entry1, PartnerLinkEntry entry2) {
		// The nofollow flag decides first; the indexed flag only breaks ties, and entries equal on both
		// flags compare as 0.
		if (PartnerLinkEntry.getNofollow(entry1) == PartnerLinkEntry.getNofollow(entry2)) {
			if (PartnerLinkEntry.getIndexed(entry1) == PartnerLinkEntry.getIndexed(entry2)) {				
				return 0;
			} else
				return PartnerLinkEntry.getIndexed(entry1) ? -1 : 1;
		} else
			return PartnerLinkEntry.getNofollow(entry1) ? 1 : -1;
	}

}
