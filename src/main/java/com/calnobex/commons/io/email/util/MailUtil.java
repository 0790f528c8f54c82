package com.calnobex.commons.io.email.util;

import com.calnobex.commons.io.email.data.POP3ProtocolSettings;
import com.calnobex.commons.io.email.data.ProtocolSettings;
import com.calnobex.commons.io.email.data.SMTPProtocolSettings;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.util.CredentialsAuthenticator;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;

import com.sun.mail.smtp.SMTPTransport;

public final class MailUtil {
	private MailUtil() {
	}

	/** "Name <address>", or the address alone where there is no name. */
	public static String getEmail(String name, String email) {
		// A name without an address is dropped; a null address gives an empty string.
		if (StringUtil.isEmpty(name) || StringUtil.isEmpty(email)) {
			return StringUtil.getStringOrEmpty(email);
		}
		try {
			// UTF-8 is always supported by Java, so the fallback to the bare address is not
			// expected to run.
			return new InternetAddress(email, name, "UTF-8").toUnicodeString();
		} catch (UnsupportedEncodingException e) {
			return email;
		}
	}

	/** The POP3 store of the settings, logged in. */
	public static Store connectPOP3(POP3ProtocolSettings settings) throws MessagingException {
		// The same settings give both server and login, so a POP3 store always authenticates.
		Store store = getSession("pop3", settings, settings).getStore("pop3");
		store.connect();
		return store;
	}

	/** The SMTP transport, connected: after a POP3 login where the settings ask for it, and with the login they name. */
	public static Transport connectSMTP(SMTPProtocolSettings smtp, POP3ProtocolSettings pop3) throws MessagingException {
		// The POP3 login must succeed first; if it throws, SMTP is never tried. The store is
		// closed right away.
		if (smtp.isAuthPOP3BeforeSMTP()) {
			connectPOP3(pop3).close();
		}
		// Only the login is borrowed from POP3; host, port and SSL always come from the SMTP
		// settings.
		ProtocolSettings login = smtp.isUsePOP3Settings() ? pop3 : smtp;
		// A null login leaves out the auth properties and the authenticator, so the server is
		// reached without credentials.
		Transport transport = getSession("smtp", smtp, smtp.isRequireAuth() ? login : null).getTransport("smtp");
		transport.connect();
		return transport;
	}

	private static Session getSession(String protocol, ProtocolSettings server, ProtocolSettings login) {
		// For example, "smtp" gives keys such as mail.smtp.host and mail.smtp.port.
		String prefix = "mail." + protocol + '.';
		Properties properties = new Properties();
		// A null host becomes an empty string because Properties does not accept null values.
		properties.setProperty(prefix + "host", StringUtil.getStringOrEmpty(server.getHost()));
		properties.setProperty(prefix + "port", String.valueOf(server.getPort()));
		properties.setProperty(prefix + "ssl.enable", String.valueOf(server.isUseSSL()));
		if (login == null) {
			// A new session is made on every call rather than the shared default one, so settings
			// from one call never carry over to another.
			return Session.getInstance(properties);
		}
		properties.setProperty(prefix + "auth", "true");
		properties.setProperty(prefix + "user", StringUtil.getStringOrEmpty(login.getUsername()));
		// The authenticator gets the raw username and password, null included.
		return Session.getInstance(properties, new CredentialsAuthenticator(login.getUsername(), login.getPassword()));
	}

	/** Logs in to the POP3 server; throws what went wrong. */
	public static void testPOP3Connection(POP3ProtocolSettings settings) throws MessagingException {
		// The store is closed as soon as the login succeeds; only the exception matters.
		connectPOP3(settings).close();
	}

	/** Connects to the SMTP server as sending does and asks it to take mail from the address; throws what went wrong. */
	public static void testSMTPConnection(SMTPProtocolSettings smtp, POP3ProtocolSettings pop3, String email) throws MessagingException {
		// The address is parsed first, so a malformed sender throws before any connection is made;
		// only the bare address goes into the command.
		String address = new InternetAddress(email).getAddress();
		// This relies on the smtp provider being JavaMail's SMTPTransport; another provider fails
		// the cast.
		SMTPTransport transport = (SMTPTransport) connectSMTP(smtp, pop3);
		try {
			// 250 means the server would accept mail from the address; any other reply is thrown
			// with the server's own text.
			if (transport.simpleCommand("MAIL FROM:<" + address + ">") != 250) {
				throw new MessagingException(transport.getLastServerResponse());
			}
			// RSET drops the transaction that MAIL FROM began, so no message is left open.
			transport.simpleCommand("RSET");
		} finally {
			// The connection is closed whether or not the check passes.
			transport.close();
		}
	}
}
