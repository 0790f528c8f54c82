package com.calnobex.linkexchange;

/** The contact name of the partner the mail goes to. */
public class TagMacros extends MailMacroTag {
	public TagMacros() {
		super("contactName", (project, partner) -> partner.getContactName());
	}
}
