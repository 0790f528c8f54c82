package com.calnobex.commons.io.email.controllers;

import com.calnobex.commons.io.email.data.POP3ProtocolSettings;
import com.calnobex.commons.io.email.data.ProtocolSettings;
import com.calnobex.commons.io.email.data.SMTPProtocolSettings;
import com.calnobex.commons.util.StringUtil;

/** Fills the server settings not set yet from the mail address: the usual mail host of its domain, its local part as the user. */
public final class PredefinedProtocolSetting {
	private PredefinedProtocolSetting() {
	}

	public static void changePOP3ProtocolSettings(POP3ProtocolSettings settings, String address) {
		change(settings, address);
	}

	public static void changeSMTPProtocolSettings(SMTPProtocolSettings settings, String address) {
		change(settings, address);
	}

	private static void change(ProtocolSettings settings, String address) {
		int at = address.lastIndexOf('@');
		// Only empty values are filled; values already set stay.
		if (StringUtil.isEmpty(settings.getHost())) {
			settings.set(ProtocolSettings.PROPERTY_HOST, "mail." + address.substring(at + 1));
		}
		if (StringUtil.isEmpty(settings.getUsername())) {
			settings.setUsername(address.substring(0, Math.max(at, 0)));
		}
	}
}
