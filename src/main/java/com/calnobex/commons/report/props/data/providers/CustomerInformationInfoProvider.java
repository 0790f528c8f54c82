/*
 * Supplies the PersonInformation of the customer a report is made for.
 */
package com.calnobex.commons.report.props.data.providers;

import com.calnobex.commons.report.props.data.PersonInformation;

public interface CustomerInformationInfoProvider {
	PersonInformation getCustomerInformation();
}
