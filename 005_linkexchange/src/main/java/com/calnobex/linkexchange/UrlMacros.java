package com.calnobex.linkexchange;

/** The e-mail address of the partner the mail goes to. */
public class UrlMacros extends MailMacroTag {
	public UrlMacros() {
		super("contactEmail", (project, partner) -> partner.getEmail());
	}
}
