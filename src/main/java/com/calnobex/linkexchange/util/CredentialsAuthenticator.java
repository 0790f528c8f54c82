/*
 * Gives JavaMail a fixed username and password whenever a mail session asks for authentication.
 */
package com.calnobex.linkexchange.util;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class CredentialsAuthenticator extends Authenticator {

	private String username = null;
	private String password = null;
	
	public CredentialsAuthenticator(String username, String password) {
		this.username = username;
		this.password = password;
	}
	
	@Override
    public PasswordAuthentication getPasswordAuthentication() {
        
        // Builds a new PasswordAuthentication from the stored values on each request; the
        // constructor does not check them for null.
        return new PasswordAuthentication(username, password);
    }
	
}
