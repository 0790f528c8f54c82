package com.calnobex.commons.io;

import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.Set;

/**
 * Finds the contact e-mail addresses of a site.
 */
public abstract class ContactInfoCollector {
	/**
	 * May block; an interrupt of the thread ends it with InterruptedException.
	 */
	public abstract Set<String> getContactInfo(UnicodeURL url) throws IOException, InterruptedException;
}
