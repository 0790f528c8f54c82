package com.calnobex.linkexchange.validator;

import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.io.spider.SpiderLimit;
import com.calnobex.commons.io.spider.SpiderTask;

/**
 * Wraps another limit so a scan stops early once the shared result reports an OK status; the
 * result array is shared with the caller, who updates slot 0.
 */
class NonOkStatusSpiderLimit extends SpiderLimit {
	final SpiderLimit limit;
	final PartnerValidatorScanResult[] results;
	final PartnerValidator validator;
	
	NonOkStatusSpiderLimit(PartnerValidator validator, SpiderLimit limit, PartnerValidatorScanResult[] results ) {
		this.validator = validator;
		this.limit = limit;
		this.results = results;
	}

	// Keeps spidering only while the wrapped limit allows it and no OK result has been found yet
	@Override
	public boolean check(Spider spider, SpiderTask task) {
		// Only index 0 is read, so the array must be non-empty and slot 0 non-null before
		// spidering starts.
		return limit.check(spider, task) && !results[0].getScanStatus().isOkStatus();
	}
}
