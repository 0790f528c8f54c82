package com.calnobex.commons.io.email.controllers;

/** Knows the address the mail is sent from. */
public interface FromEmailInfoProvider {
	/**
	 * A null answer leaves the address field empty.
	 */
	String getFromEmail();

	void setFromEmail(String email);
}
