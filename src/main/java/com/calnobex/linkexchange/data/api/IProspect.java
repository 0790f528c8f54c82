/*
 * Read-only contract for a site that is or may become a link partner. It covers contact details,
 * dates, category, status, scan and link details, and ranking factors. It declares only getters,
 * so nothing here changes a prospect.
 */
package com.calnobex.linkexchange.data.api;

import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.factors.FactorType;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.ScanResult;
import com.calnobex.linkexchange.data.ScanStatus;
import com.calnobex.linkexchange.data.Status;

import java.util.Date;

/**
 * A site that is or may become a link partner.
 */
public interface IProspect {
	long getId();

	String getEmail();

	Date getEnterDate();

	/**
	 * Boxed type, so an implementation may return null where a plain long could not.
	 */
	Long getDomainTraffic();

	String getContactName();

	boolean isEnabled();

	boolean isBacklinkPageLocked();

	String getFullPathPlacedOn();

	Category getCategory();

	Status getStatus();

	ScanResult getScanResult();

	LinkInfo getLinkInfo();

	ScanStatus getScanStatus();

	LinkInfo getBacklinkInfo();

	UnicodeURL getBacklinkPage();

	String getFoundAnchorText();

	/**
	 * Boxed like the traffic value, so null is a possible answer.
	 */
	Double getUnsafeLinkValue();

	<T extends Comparable> SearchEngineFactor<T> getPartnerRankingFactor(FactorType<T> factorType);

	<T extends Comparable> SearchEngineFactor<T> getBacklinkRankingFactor(FactorType<T> factorType);
}
