// Stand-in for com.google.soap.search.GoogleSearchFault of the Google Web APIs client (googleapi.jar),
// whose service was shut down in 2009: the failure of a search request.
package com.google.soap.search;

public class GoogleSearchFault extends Exception {
	public GoogleSearchFault(String message, Throwable cause) {
		super(message, cause);
	}
}
