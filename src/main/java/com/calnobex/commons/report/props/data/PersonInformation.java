package com.calnobex.commons.report.props.data;

/** Who a report is made by or for: the company or the customer. */
public class PersonInformation {
}
