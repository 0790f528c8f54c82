package com.calnobex.commons.report.data;

import com.calnobex.commons.report.props.data.PersonInformation;
import com.calnobex.commons.util.UnicodeURL;

/** The data of a report, given to its template's tags: the report's name, the site, the customer and the company. */
public class ReportData implements MultiPageTemplate {
	private final String reportName;
	private final UnicodeURL domain;
	private final PersonInformation customer;
	private final PersonInformation company;
	/**
	 * The page last set by setPage; 0 until the first call.
	 */
	private int page;

	public ReportData(String reportName, UnicodeURL domain, PersonInformation customer, PersonInformation company) {
		this.reportName = reportName;
		this.domain = domain;
		this.customer = customer;
		this.company = company;
	}

	/**
	 * The generator calls this before it writes each page.
	 */
	@Override
	public void setPage(int page) {
		this.page = page;
	}
}
