package com.calnobex.commons.validation;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JComponent;

/** Refuses text that is not a web address with a host; empty text is left to NotEmptyValidation. */
public class URLValidation implements Validation {
	private final StringKey messageKey;

	public URLValidation(StringKey messageKey) {
		this.messageKey = messageKey;
	}

	@Override
	public void validate(JComponent component, Object value) throws NotProperlyFilledFieldException {
		if (value == null || StringUtil.isEmpty(value.toString())) {
			return;
		}
		try {
			UnicodeURL url = StringUtil.getNotEmptyURL(value.toString());
			// The first check catches a URL without a host. parseServerAuthority throws
			// URISyntaxException when the authority is not a valid host and port, and the catch
			// below refuses that too.
			if (StringUtil.isEmpty(url.getHost()) || new URI(url.toString()).parseServerAuthority().getHost() == null) {
				throw new NotProperlyFilledFieldException(messageKey, component);
			}
		} catch (MalformedURLException | URISyntaxException e) {
			throw new NotProperlyFilledFieldException(messageKey, component);
		}
	}
}
